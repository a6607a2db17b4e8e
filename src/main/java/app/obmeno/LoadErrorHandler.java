package app.obmeno;

import E0.u4;

import L0.D0_2;
import L0.a0_2;

import Qd0.A_2;

import he0.k_2;
import he0.n_2;

/**
 * Error callback that reports the current count and index to action, then resets the state, unless
 * scope.f() is true.
 */
public final class LoadErrorHandler implements k_2 {
    public final u4 scope;
    public final n_2 action;
    public final int index;
    public final D0_2 counter;
    public final a0_2 busyFlag;
    public final a0_2 doneFlag;

    public LoadErrorHandler(u4 scope, n_2 action, int index, D0_2 counter, a0_2 busyFlag, a0_2 doneFlag) {
        this.scope = scope;
        this.action = action;
        this.index = index;
        this.counter = counter;
        this.busyFlag = busyFlag;
        this.doneFlag = doneFlag;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable throwable = (Throwable) value;
        if (!scope.f()) {
            D0_2 counter = this.counter;
            Integer current = counter.O();
            Integer indexValue = index;
            // action receives the count before it is reset.
            this.action.invoke(current, indexValue);
            // -1 marks the count as cleared. After this, busyFlag is true and doneFlag is false.
            counter.d0(-1);
            Boolean busy = Boolean.TRUE;
            this.busyFlag.setValue(busy);
            Boolean done = Boolean.FALSE;
            doneFlag.setValue(done);
        }
        return A_2.a;
    }
}
