/*
 * Two click handlers share a counter and a boolean flag. Argument order in the constructor fixes
 * which body runs. One body passes an incoming integer to counter.d0 and sets the flag to true.
 * The other bumps the counter by one on each event, but only while the flag holds true.
 */
package app.obmeno;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

// classId 0 stores a given count and sets the flag; classId 1 increments the count while the flag is set.
public final class ClickCounterLambda implements Function1 {
    public final int classId;
    public final MutableIntState counter;
    public final MutableState flag;

    /**
     * Flag first, then counter, gives classId 1, the increment path.
     */
    public ClickCounterLambda(MutableState flag, MutableIntState counter) {
        classId = 1;
        this.flag = flag;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object value) {
        switch (classId) {
            case 0:
                {
                    int intValue = (Integer) value;
                    this.counter.d0(intValue);
                    Boolean enabled = Boolean.TRUE;
                    flag.setValue(enabled);
                    return Unit.INSTANCE;
                }
            default:
                {
                    e1.b event = (e1.b) value;
                    // flag must hold a non-null Boolean, because unboxing null throws
                    // NullPointerException; for example, when O() returns 4, the next line calls
                    // d0(5).
                    if ((Boolean) flag.getValue()) {
                        MutableIntState counter = this.counter;
                        counter.d0(counter.O() + 1);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Counter first, then flag, gives classId 0, which stores the integer and sets the flag.
     */
    public ClickCounterLambda(MutableIntState counter, MutableState flag) {
        classId = 0;
        this.counter = counter;
        this.flag = flag;
    }
}
