/*
 * Holds the state of a suspending refresh on a BririVexRecompose owner. On resumption it stores
 * the incoming value in result, sets the sign bit of suspendFlags, and hands itself back to
 * owner.refresh.
 */
package app.coroutines18;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallB extends ContinuationImpl {
    public Object result;
    public final BririVexRecompose owner;
    public int suspendFlags;

    public SuspendCallB(BririVexRecompose owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}
