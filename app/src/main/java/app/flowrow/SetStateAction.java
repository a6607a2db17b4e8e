package app.flowrow;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Function0 that stores an int in a MutableState and reports it through a callback; the
 * constructor used fixes the id.
 */
public final class SetStateAction implements Function0 {
    // Chosen by the constructor that was used.
    public final int id;
    public final Function1 callback;
    public final MutableState state;
    public final int value;

    /**
     * The parameter order (int, callback, state) selects id 0.
     */
    public SetStateAction(int i, Function1 function1, MutableState mutableState) {
        this.id = 0;
        this.value = i;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            // Id 0 writes the value to the state before the callback sees it.
            case 0:
                MutableState mutableState = this.state;
                int i = this.value;
                mutableState.setValue(Integer.valueOf(i));
                this.callback.invoke(Integer.valueOf(i));
                return Unit.INSTANCE;
            // Id 1 calls the callback first and then writes Boolean.FALSE, not the int, into the
            // same state.
            default:
                this.callback.invoke(Integer.valueOf(this.value));
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

    /**
     * The parameter order (callback, int, state) selects id 1.
     */
    public SetStateAction(Function1 function1, int i, MutableState mutableState) {
        this.id = 1;
        this.callback = function1;
        this.value = i;
        this.state = mutableState;
    }
}
