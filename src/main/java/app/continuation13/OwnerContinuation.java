/*
 * Holds the resumption state of a suspending SuspendingLoader.load call: a label and the last
 * result. invokeSuspend stores the result, sets the label's top bit and calls load with itself.
 */
package app.continuation13;

import com.google.android.gms.internal.ads.SuspendingLoader;

import coroutines.impl.BaseContinuation;

public final class OwnerContinuation extends BaseContinuation {
    public final SuspendingLoader owner;
    public Object result;
    public int label;
    public OwnerContinuation(SuspendingLoader owner, BaseContinuation $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.owner.load(this);
    }
}
