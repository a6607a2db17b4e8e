package app.obmeno;

import L0.D0_2;
import L0.a0_2;

import Qd0.A_2;

import he0.k_2;

// classId 0 stores a given count and sets the flag; classId 1 increments the count while the flag is set.
public final class ClickCounterLambda implements k_2 {
    /**
     * classId is fixed by the constructor that is used: (flag, counter) gives 1 and (counter,
     * flag) gives 0.
     */
    public final int classId;
    public final D0_2 counter;
    public final a0_2 flag;

    public ClickCounterLambda(a0_2 flag, D0_2 counter) {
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
                    // Stores the given count, then sets the flag, which enables the increments
                    // done by classId 1.
                    this.counter.d0(intValue);
                    Boolean enabled = Boolean.TRUE;
                    flag.setValue(enabled);
                    return A_2.a;
                }
            default:
                {
                    e1.b event = (e1.b) value;
                    // Events are counted only while the flag is true. The flag's value must be a
                    // non-null Boolean or unboxing fails. For example, a count of 3 becomes 4.
                    if ((Boolean) flag.getValue()) {
                        D0_2 counter = this.counter;
                        counter.d0(counter.O() + 1);
                    }
                    return A_2.a;
                }
        }
    }

    public ClickCounterLambda(D0_2 counter, a0_2 flag) {
        classId = 0;
        this.counter = counter;
        this.flag = flag;
    }
}
