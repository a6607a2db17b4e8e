/*
 * Callback that receives a Throwable but does not read it. When scope.f() returns false, it
 * reports the counter value and a fixed index to action. It then calls counter.d0(-1), sets
 * busyFlag to true and sets doneFlag to false. When scope.f() returns true, it does nothing and
 * returns Unit.
 */
package app.obmeno;

import E0.u4;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoadErrorHandler implements Function1 {
    public final u4 scope;
    public final Function2 action;
    /**
     * Passed unchanged as the second argument of action on every run.
     */
    public final int index;
    public final MutableIntState counter;
    public final MutableState busyFlag;
    public final MutableState doneFlag;

    public LoadErrorHandler(u4 scope, Function2 action, int index, MutableIntState counter, MutableState busyFlag, MutableState doneFlag) {
        this.scope = scope;
        this.action = action;
        this.index = index;
        this.counter = counter;
        this.busyFlag = busyFlag;
        this.doneFlag = doneFlag;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast throws ClassCastException if anything other than a Throwable is passed.
        Throwable throwable = (Throwable) value;
        if (!scope.f()) {
            MutableIntState counter = this.counter;
            Integer current = counter.O();
            Integer indexValue = index;
            // action sees the value read before d0(-1) on the next line; if O() returned 3, the
            // call is action(3, index).
            this.action.invoke(current, indexValue);
            counter.d0(-1);
            Boolean busy = Boolean.TRUE;
            this.busyFlag.setValue(busy);
            Boolean done = Boolean.FALSE;
            doneFlag.setValue(done);
        }
        return Unit.INSTANCE;
    }
}
