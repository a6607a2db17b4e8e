/*
 * Holds the state of a suspending load on a BririVexRecompose owner. On resumption it stores the
 * incoming value in rawResult, sets the sign bit of suspendFlags, and calls owner.load(this) again
 * with itself as the continuation.
 */
package app.coroutines18;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallA extends ContinuationImpl {
    public Object result;
    public final BririVexRecompose owner;
    public Object rawResult;
    public int label;
    public int suspendFlags;

    public SuspendCallA(BririVexRecompose owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.rawResult = obj;
        // The OR sets only the top bit and leaves the lower bits as they were.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
