/*
 * Implements a no-argument Kotlin function that clears focus, reads the current value of a shared
 * Compose MutableState as a String, and hands that value to a one-argument callback. Every branch
 * of invoke runs these same three steps in the same order.
 */
package renrira.personaldata;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PolicyCallback implements Function0 {
    public final int kind;
    public final FocusManager controller;
    public final Function1 callback;
    public final MutableState state;

    public PolicyCallback(FocusManager controller, Function1 callback, MutableState state, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                // Focus is cleared before the state is read, so the callback gets whatever string
                // the state holds at that moment. A non-String value makes the cast throw
                // ClassCastException, and a null is passed on as null.
                this.controller.clearFocus(false);
                String value = (String)this.state.getValue();
                this.callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 1: {
                this.controller.clearFocus(false);
                String value = (String)this.state.getValue();
                this.callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 2: {
                this.controller.clearFocus(false);
                String value = (String)this.state.getValue();
                this.callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 3: {
                this.controller.clearFocus(false);
                String value = (String)this.state.getValue();
                this.callback.invoke(value);
                return Unit.INSTANCE;
            }
            default: {
                this.controller.clearFocus(false);
                String value = (String)this.state.getValue();
                this.callback.invoke(value);
                return Unit.INSTANCE;
            }
        }
    }
}
