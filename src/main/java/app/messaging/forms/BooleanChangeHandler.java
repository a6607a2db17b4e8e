/*
 * Turns a UI event into a callback call plus a write to a MutableState, with the kind choosing
 * between reporting a toggle and resetting to false.
 */
package app.messaging.forms;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.checkstate.BooleanChangeEvent;

import kotlin.jvm.functions.Function1;

public final class BooleanChangeHandler implements Function1 {
    public final Function1 callback;
    // Selects which handler body runs.
    public final int kind;
    public final String name;
    public final MutableState state;

    public BooleanChangeHandler(Function1 callback, String name, MutableState mutableState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.name = name;
        this.state = mutableState;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean checked = (Boolean) obj;
                boolean booleanValue = checked.booleanValue();
                BooleanChangeEvent event = new BooleanChangeEvent(this.name, booleanValue);
                // The callback runs before the state write, so while it runs the state still holds
                // the previous value.
                this.callback.invoke(event);
                this.state.setValue(checked);
                return Unit.INSTANCE;
            default:
                // Every non-zero kind clears the flag first and then passes the bare name String,
                // not an event object, to the same callback.
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(this.name);
                return Unit.INSTANCE;
        }
    }
}
