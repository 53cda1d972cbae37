package C;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Adapter: the composer that the compiled Java composables are given: the real one, handed on to,
 * with the members they call under machine names. Its fields a (applier, in C.e_2), O (inserting) and P
 * (compound key hash) are read again after each call.
 */
public final class t_2 implements Composer {
  public final Composer real;
  public Object a;
  public boolean O;
  public int P;

  private t_2(Composer real) {
    this.real = real;
    sync();
  }

  public static t_2 of(Object composer) {
    return composer instanceof t_2 ? (t_2) composer : new t_2((Composer) composer);
  }

  private void sync() {
    if (!(a instanceof e_2) || ((e_2) a).applier != real.getApplier()) {
      a = new e_2(real.getApplier());
    }
    O = real.getInserting();
    P = real.getCompoundKeyHash();
  }

  public Composer U(int key) {
    real.startRestartGroup(key);
    sync();
    return this;
  }

  /** Ends the restart group; the runtime recomposes through the returned scope's d. */
  public y0_2 s() {
    androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
    sync();
    if (scope == null) {
      return null;
    }
    y0_2 restart = new y0_2();
    scope.updateScope((composer, changed) -> {
      if (restart.d != null) {
        restart.d.invoke(of(composer), changed);
      }
      return kotlin.Unit.INSTANCE;
    });
    return restart;
  }

  public boolean i(Object value) {
    return real.changedInstance(value);
  }

  public boolean g(Object value) {
    return real.changed(value);
  }

  public boolean e(int value) {
    return real.changed(value);
  }

  public boolean f(long value) {
    return real.changed(value);
  }

  public boolean y() {
    return real.getSkipping();
  }

  public void N() {
    real.skipToGroupEnd();
    sync();
  }

  public Object l(Object local) {
    return real.consume(((d1_2) local).local);
  }

  public void S(int key) {
    real.startReplaceGroup(key);
    sync();
  }

  /** Ends a node (true) or a replace group (false). */
  public void q(boolean node) {
    if (node) {
      real.endNode();
    } else {
      real.endReplaceGroup();
    }
    sync();
  }

  /** The remembered value, with Composer.Empty as n.a. */
  public Object I() {
    Object value = real.rememberedValue();
    return value == Composer.Companion.getEmpty() ? n.a : value;
  }

  public void c0(Object value) {
    real.updateRememberedValue(value);
  }

  public t0_2 n() {
    return new t0_2(real.getCurrentCompositionLocalMap());
  }

  public void W() {
    real.startReusableNode();
    sync();
  }

  @SuppressWarnings("unchecked")
  public void m(Object factory) {
    real.createNode((Function0<Object>) factory);
    sync();
  }

  public void f0() {
    real.useNode();
    sync();
  }

  public void P() {
    real.startDefaults();
    sync();
  }

  public boolean x() {
    return real.getDefaultsInvalid();
  }

  public void r() {
    real.endDefaults();
    sync();
  }

  @Override
  public androidx.compose.runtime.Applier<?> getApplier() {
    return real.getApplier();
  }

  @Override
  public boolean getInserting() {
    return real.getInserting();
  }

  @Override
  public boolean getSkipping() {
    return real.getSkipping();
  }

  @Override
  public boolean getDefaultsInvalid() {
    return real.getDefaultsInvalid();
  }

  @Override
  public androidx.compose.runtime.RecomposeScope getRecomposeScope() {
    return real.getRecomposeScope();
  }

  @Override
  public java.lang.Object getRecomposeScopeIdentity() {
    return real.getRecomposeScopeIdentity();
  }

  @Override
  public int getCompoundKeyHash() {
    return real.getCompoundKeyHash();
  }

  @Override
  public void startReplaceableGroup(int p0) {
    real.startReplaceableGroup(p0);
  }

  @Override
  public void endReplaceableGroup() {
    real.endReplaceableGroup();
  }

  @Override
  public void startReplaceGroup(int p0) {
    real.startReplaceGroup(p0);
  }

  @Override
  public void endReplaceGroup() {
    real.endReplaceGroup();
  }

  @Override
  public void startMovableGroup(int p0, java.lang.Object p1) {
    real.startMovableGroup(p0, p1);
  }

  @Override
  public void endMovableGroup() {
    real.endMovableGroup();
  }

  @Override
  public void startDefaults() {
    real.startDefaults();
  }

  @Override
  public void endDefaults() {
    real.endDefaults();
  }

  @Override
  public androidx.compose.runtime.Composer startRestartGroup(int p0) {
    return real.startRestartGroup(p0);
  }

  @Override
  public androidx.compose.runtime.ScopeUpdateScope endRestartGroup() {
    return real.endRestartGroup();
  }

  @Override
  public void insertMovableContent(androidx.compose.runtime.MovableContent<?> p0, java.lang.Object p1) {
    real.insertMovableContent(p0, p1);
  }

  @Override
  public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> p0) {
    real.insertMovableContentReferences(p0);
  }

  @Override
  public void sourceInformation(java.lang.String p0) {
    real.sourceInformation(p0);
  }

  @Override
  public void sourceInformationMarkerStart(int p0, java.lang.String p1) {
    real.sourceInformationMarkerStart(p0, p1);
  }

  @Override
  public void sourceInformationMarkerEnd() {
    real.sourceInformationMarkerEnd();
  }

  @Override
  public void skipToGroupEnd() {
    real.skipToGroupEnd();
  }

  @Override
  public void deactivateToEndGroup(boolean p0) {
    real.deactivateToEndGroup(p0);
  }

  @Override
  public void skipCurrentGroup() {
    real.skipCurrentGroup();
  }

  @Override
  public void startNode() {
    real.startNode();
  }

  @Override
  public void startReusableNode() {
    real.startReusableNode();
  }

  @Override
  public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> p0) {
    real.createNode(p0);
  }

  @Override
  public void useNode() {
    real.useNode();
  }

  @Override
  public void endNode() {
    real.endNode();
  }

  @Override
  public void startReusableGroup(int p0, java.lang.Object p1) {
    real.startReusableGroup(p0, p1);
  }

  @Override
  public void endReusableGroup() {
    real.endReusableGroup();
  }

  @Override
  public void disableReusing() {
    real.disableReusing();
  }

  @Override
  public void enableReusing() {
    real.enableReusing();
  }

  @Override
  public int getCurrentMarker() {
    return real.getCurrentMarker();
  }

  @Override
  public void endToMarker(int p0) {
    real.endToMarker(p0);
  }

  @Override
  public <V, T> void apply(V p0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> p1) {
    real.apply(p0, p1);
  }

  @Override
  public java.lang.Object joinKey(java.lang.Object p0, java.lang.Object p1) {
    return real.joinKey(p0, p1);
  }

  @Override
  public java.lang.Object rememberedValue() {
    return real.rememberedValue();
  }

  @Override
  public void updateRememberedValue(java.lang.Object p0) {
    real.updateRememberedValue(p0);
  }

  @Override
  public boolean changed(java.lang.Object p0) {
    return real.changed(p0);
  }

  @Override
  public boolean changed(boolean p0) {
    return real.changed(p0);
  }

  @Override
  public boolean changed(char p0) {
    return real.changed(p0);
  }

  @Override
  public boolean changed(byte p0) {
    return real.changed(p0);
  }

  @Override
  public boolean changed(short p0) {
    return real.changed(p0);
  }

  @Override
  public boolean changed(int p0) {
    return real.changed(p0);
  }

  @Override
  public boolean changed(float p0) {
    return real.changed(p0);
  }

  @Override
  public boolean changed(long p0) {
    return real.changed(p0);
  }

  @Override
  public boolean changed(double p0) {
    return real.changed(p0);
  }

  @Override
  public boolean changedInstance(java.lang.Object p0) {
    return real.changedInstance(p0);
  }

  @Override
  public void recordUsed(androidx.compose.runtime.RecomposeScope p0) {
    real.recordUsed(p0);
  }

  @Override
  public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> p0) {
    real.recordSideEffect(p0);
  }

  @Override
  public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() {
    return real.getCurrentCompositionLocalMap();
  }

  @Override
  public <T> T consume(androidx.compose.runtime.CompositionLocal<T> p0) {
    return real.consume(p0);
  }

  @Override
  public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] p0) {
    real.startProviders(p0);
  }

  @Override
  public void endProviders() {
    real.endProviders();
  }

  @Override
  public void startProvider(androidx.compose.runtime.ProvidedValue<?> p0) {
    real.startProvider(p0);
  }

  @Override
  public void endProvider() {
    real.endProvider();
  }

  @Override
  public androidx.compose.runtime.tooling.CompositionData getCompositionData() {
    return real.getCompositionData();
  }

  @Override
  public void collectParameterInformation() {
    real.collectParameterInformation();
  }

  @Override
  public androidx.compose.runtime.CompositionContext buildContext() {
    return real.buildContext();
  }

  @Override
  public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() {
    return real.getApplyCoroutineContext();
  }

  @Override
  public androidx.compose.runtime.ControlledComposition getComposition() {
    return real.getComposition();
  }

  @Override
  public void disableSourceInformation() {
    real.disableSourceInformation();
  }

}
