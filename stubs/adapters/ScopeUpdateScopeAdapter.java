package adapters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Adapter for androidx.compose.runtime.ScopeUpdateScope, as ComposerAdapter.endRestartGroup()
 * returns it: the runtime recomposes by calling block with the ComposerAdapter and the flags.
 */
public final class ScopeUpdateScopeAdapter implements ScopeUpdateScope {
  public Function2<Object, Object, Object> block;

  @Override
  @SuppressWarnings("unchecked")
  public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
    this.block = (Function2<Object, Object, Object>) (Function2<?, ?, ?>) block;
  }
}
