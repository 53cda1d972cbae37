/*
 * Renders one row of a lazy download list for the item at the given index. The row is a clickable,
 * tinted, padded column holding the file name, then a row with a status line and, while running,
 * the current speed, then a progress bar while the file is not on disk. Status and colour come
 * from the task's DownloadInfo, read through lazyOutput and the info's status state. Two
 * DeferredAction objects send clicks back to the caller. Every group and node opened here must be
 * closed in reverse order before returning.
 */
package download.ui;

import adapters.MutableStateAdapter;
import androidx.compose.runtime.CompositionLocalMap;
import adapters.ComposerAdapter;

import androidx.compose.ui.ComposedModifierKt;

import app.browser.prefs.DownloadTask;

import java.io.File;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.node.ComposeUiNode;

import net.zendezo.DownloadDone;
import net.zendezo.DownloadFailed;
import net.zendezo.DownloadInfo;
import net.zendezo.DownloadPaused;
import net.zendezo.DownloadPreparing;
import net.zendezo.DownloadRunning;
import net.zendezo.DownloadStatus;

import adapters.ArrangementAdapter;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import adapters.ScopeInstanceAdapter;

import app.ui.theme.AppTheme;
import app.ui.theme.TextComposables;
import app.ui.theme.ThemeShapes;
import app.ui.theme.Typo;

import app.ui.common.ProgressBars;

import static app.ui.common.FileSizeKt.formatFileSize;

import adapters.TextStyleAdapter;

/**
 * Lambda of arity four matching lazy item content: scope, index, composer and changed flags.
 */
public final class DownloadItemRow extends Lambda implements Function4 {

    /**
     * Indexed directly by the item index; an index beyond its size throws from get.
     */
    public final List downloads;
    /**
     * Receives the row's DownloadTask through the kind 0 DeferredAction.
     */
    public final MutableStateAdapter stateHolder;
    /**
     * Receives an ExistingFileState, ReadyState or ResumableState for the row's info through the
     * kind 1 DeferredAction.
     */
    public final Function1 onClick;

    public DownloadItemRow(List downloads, MutableStateAdapter stateHolder, Function1 onClick) {
        super(4);
        this.downloads = downloads;
        this.stateHolder = stateHolder;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        adapters.LazyItemScopeAdapter itemScope = (adapters.LazyItemScopeAdapter) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposerAdapter composer = (ComposerAdapter) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // If neither bit of mask 6 is set, the itemScope bit is taken from composer.changed as either 4
        // or 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip when nothing changed and the composer allows skipping.
        if ((((changed & 48) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The lookup happens before any group opens, so a bad index throws with nothing left
            // open.
            DownloadTask task = (DownloadTask) this.downloads.get(index);
            // Outer replace group, closed by the last end(false) after the column node ends.
            composer.startReplaceGroup(11480557);
            DownloadInfo info = (DownloadInfo) task.lazyOutput.getValue();
            DownloadStatus status = (DownloadStatus) info.status.getValue();
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            // Kind 0: on invoke, writes this task into stateHolder.
            DeferredAction selectAction = new DeferredAction(task, 0, this.stateHolder);
            // Kind 1: on invoke, checks the file and passes the matching SwipeTarget to onClick.
            DeferredAction openAction = new DeferredAction(this.onClick, 1, info);
            adapters.CombinedClickableFactory clickable = new adapters.CombinedClickableFactory(true, null, null, null,
                    selectAction, null, openAction);
            String filePath;
            // A file already on disk gives surfaceContainer whatever the status. Otherwise
            // DownloadFailed gives errorContainer and every other status gives primaryContainer.
            // filePath is captured here and reused for the progress bar check.
            androidx.compose.ui.Modifier itemModifier = adapters.FoundationModifiers.padding(adapters.FoundationModifiers.background(modifier.then(ComposedModifierKt.composed(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), clickable)),
                    new File(filePath = info.filePath).exists() ? AppTheme.colorScheme.surfaceContainer : status instanceof DownloadFailed ? AppTheme.colorScheme.errorContainer : AppTheme.colorScheme.primaryContainer,
                    ThemeShapes.small), 6);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(adapters.ArrangementAdapter.Top, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.currentCompoundKeyHash;
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedColumn = adapters.ModifierFunctions.materialize(composer, itemModifier);
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Computed once and reused for the row node; without a matching applier both node
            // starts throw.
            boolean hasApplier = composer.currentApplier instanceof adapters.ApplierAdapter;
            if (!hasApplier) {
                adapters.RuntimeFunctions.invalidApplier();
                throw null;
            }
            // Column node: created while inserting, otherwise the existing node is reused.
            composer.startReusableNode();
            if (composer.currentInserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The node is updated in a fixed order: measure policy, composition locals, key hash,
            // then modifier.
            adapters.RuntimeFunctions.set(composer, setMeasurePolicy, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            adapters.RuntimeFunctions.set(composer, setLocals, columnLocals);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is rewritten only when currentInserting is set or the stored value differs.
            if (composer.currentInserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                adapters.UpdaterAdapter.set(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            adapters.RuntimeFunctions.set(composer, setModifier, materializedColumn);
            String name = info.file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            // First child of the column is the file name taken from info.file.
            TextComposables.Text(null, name, null, 0L, false, 0, null, 0, composer, 0, 253);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // Vertically centred row for the status and speed; it uses the bare fillMaxWidth
            // modifier, without the click, background or padding of the column.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(adapters.ArrangementAdapter.Start, verticalAlignment, composer, 48);
            int rowKeyHash = composer.currentCompoundKeyHash;
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedRow = adapters.ModifierFunctions.materialize(composer, modifier);
            if (!hasApplier) {
                adapters.RuntimeFunctions.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.currentInserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            adapters.RuntimeFunctions.set(composer, setMeasurePolicy, rowPolicy);
            adapters.RuntimeFunctions.set(composer, setLocals, rowLocals);
            if (composer.currentInserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                adapters.UpdaterAdapter.set(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            adapters.RuntimeFunctions.set(composer, setModifier, materializedRow);
            // Done shows only the total size; preparing, paused and running show formatted
            // downloaded bytes over totalSize; failed shows its message. Any other status throws
            // NoWhenBranchMatchedException.
            boolean done = Intrinsics.areEqual(status, DownloadDone.INSTANCE);
            DownloadRunning running = DownloadRunning.INSTANCE;
            String totalSize = info.totalSize;
            String statusText;
            if (done) {
                statusText = adapters.SharedHelpers.stringPlus("已完成 ", totalSize);
            } else if (Intrinsics.areEqual(status, DownloadPreparing.INSTANCE)) {
                statusText = "准备中 " + formatFileSize(info.downloadedBytes()) + "/" + totalSize;
            } else if (Intrinsics.areEqual(status, DownloadPaused.INSTANCE)) {
                statusText = "已暂停 " + formatFileSize(info.downloadedBytes()) + "/" + totalSize;
            } else if (Intrinsics.areEqual(status, running)) {
                statusText = "下载中 " + formatFileSize(info.downloadedBytes()) + "/" + totalSize;
            } else {
                if (!(status instanceof DownloadFailed)) {
                    throw new NoWhenBranchMatchedException();
                }
                statusText = "错误：" + ((DownloadFailed) status).message;
            }
            Typo typography = AppTheme.typography;
            TextStyleAdapter style = typography.bodySmall;
            // Status text uses bodySmall and the row-scope weight modifier; the speed text, when
            // present, follows it.
            TextComposables.Text(ScopeInstanceAdapter.weight(), statusText, style, 0L, false, 0, null, 0, composer, 0, 248);
            // Conditional group around the speed text so it can appear and disappear between
            // compositions; closed by the end(false) below.
            composer.startReplaceGroup(-643588474);
            if (Intrinsics.areEqual(status, running)) {
                // Until the speed flow emits, collectAsState yields this 0, shown as the formatted
                // size of zero followed by /s.
                Long initialSpeed = 0L;
                TextComposables.Text(null, formatFileSize(((Number) adapters.RuntimeFunctions.collectAsState(info.speed, initialSpeed, composer).getValue()).longValue()) + "/s", typography.bodySmall, 0L,
                        false, 0, null, 0, composer, 0, 249);
            }
            composer.end(false);
            // Closes the row node; the end(true) further down closes the column node.
            composer.end(true);
            composer.startReplaceGroup(2106052076);
            // Progress bar, 3 tall, shown only while the file is not on disk; its fraction is read
            // lazily through ProgressFraction.
            if (!new File(filePath).exists()) {
                ProgressBars.ProgressBar(adapters.FoundationModifiers.height(modifier, 3), new ProgressFraction(info), 0L, 0L, composer, 6);
            }
            composer.end(false);
            composer.end(true);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
