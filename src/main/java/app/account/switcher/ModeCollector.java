/*
 * Collects Boolean flow values and writes into a MutableState whether both the emitted value and
 * the transition's current state are false. Both mode branches compute the same result.
 */
package app.account.switcher;

import kotlinx.coroutines.flow.FlowCollector;

import androidx.compose.runtime.MutableState;

import transition.TransitionState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ModeCollector implements FlowCollector {
    public final int mode;
    public final TransitionState scope;
    public final MutableState state;

    public ModeCollector(TransitionState transitionState, MutableState mutableState, int mode) {
        this.mode = mode;
        this.scope = transitionState;
        this.state = mutableState;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch(this.mode) {
            case 0: {
                // For example, value false with current false stores true, and a true in either
                // place stores false. A null value fails when it is unboxed.
                Boolean hidden = !(Boolean) value && !(Boolean) this.scope.state.current();
                this.state.setValue(hidden);
                return Unit.INSTANCE;
            }
            default: {
                Boolean hidden = !(Boolean) value && !(Boolean) this.scope.state.current();
                this.state.setValue(hidden);
                return Unit.INSTANCE;
            }
        }
    }
}
