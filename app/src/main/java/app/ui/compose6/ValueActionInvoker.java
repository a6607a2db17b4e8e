/*
 * Turns a three-argument action into a no-argument callback. On each invoke it reads the current
 * values of three MutableState holders and passes them to the action, so the call sees the state
 * at click time rather than at construction. The kind field picks the casts: kind 1 treats the
 * third value as a Long, and every other kind treats all three values as Strings.
 */
package app.ui.compose6;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ValueActionInvoker implements Function0 {
    public final int kind;
    public final Function3 action;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;

    public ValueActionInvoker(Function3 action, MutableState first, MutableState second, MutableState third, int kind) {
        this.kind = kind;
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke((String) this.first.getValue(), (String) this.second.getValue(), (String) this.third.getValue());
                return Unit.INSTANCE;
            case 1:
                // A third value that is not a Long throws ClassCastException here.
                this.action.invoke((String) this.first.getValue(), (String) this.second.getValue(), (Long) this.third.getValue());
                return Unit.INSTANCE;
            default:
                this.action.invoke((String) this.first.getValue(), (String) this.second.getValue(), (String) this.third.getValue());
                return Unit.INSTANCE;
        }
    }
}
