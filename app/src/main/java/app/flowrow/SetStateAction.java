/*
 * A no-argument callback that sends one stored int to a Compose MutableState and to a Function1,
 * in an order set by the constructor used. The (value, callback, state) form writes the Integer to
 * the state and then calls the callback with it; the (callback, value, state) form calls the
 * callback first and then sets the state to Boolean.FALSE.
 */
package app.flowrow;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SetStateAction implements Function0 {
    // Chosen by the constructor that was used.
    public final int id;
    public final Function1 callback;
    public final MutableState state;
    public final int value;

    public SetStateAction(int value, Function1 callback, MutableState state) {
        this.id = 0;
        this.value = value;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                int value = this.value;
                this.state.setValue(Integer.valueOf(value));
                this.callback.invoke(Integer.valueOf(value));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Integer.valueOf(this.value));
                // The callback runs before this reset, so a callback that reads the state still
                // sees its earlier value.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

    public SetStateAction(Function1 callback, int value, MutableState state) {
        this.id = 1;
        this.callback = callback;
        this.value = value;
        this.state = state;
    }
}
