/*
 * Wraps a callback so that each invoke runs it and then sets the shared MutableIntState to 0,
 * returning Unit; both kind values take the same path.
 */
package ads6;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;

public final class InvokeThenResetAction implements Function0 {
    public final int kind;
    public final MutableIntState holder;
    public final Function0 action;

    public InvokeThenResetAction(Function0 action, MutableIntState mutableIntState, int kind) {
        this.kind = kind;
        this.action = action;
        this.holder = mutableIntState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The action runs before the reset, so it still sees the old holder value, and if
                // it throws, the reset never happens.
                this.action.invoke();
                this.holder.setIntValue(0);
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                this.holder.setIntValue(0);
                return Unit.INSTANCE;
        }
    }
}
