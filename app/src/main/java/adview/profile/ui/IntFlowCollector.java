/*
 * Converts each flow emission with Number.intValue and writes it into the shared MutableIntState,
 * then returns Unit, so emit never suspends. Every index takes the same path.
 */
package adview.profile.ui;

import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class IntFlowCollector implements FlowCollector {
  public final int index;
  public final MutableIntState $state;

  public IntFlowCollector(MutableIntState state, int index) {
    this.index = index;
    this.$state = state;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    switch (this.index) {
      case 0: {
        // A value that is not a Number throws ClassCastException, and a fractional value such as
        // 2.9 is truncated to 2.
        int intValue = ((Number) value).intValue();
        this.$state.setIntValue(intValue);
        return Unit.INSTANCE;
      }
      case 1: {
        int intValue = ((Number) value).intValue();
        this.$state.setIntValue(intValue);
        return Unit.INSTANCE;
      }
      case 2: 
    }
    int intValue = ((Number) value).intValue();
    this.$state.setIntValue(intValue);
    return Unit.INSTANCE;
  }
}
