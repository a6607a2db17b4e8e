/*
 * Continuation for BririVexViewModel.fetchAd. On resumption it stores the result, sets the sign
 * bit of stateBits and calls fetchAd on the owner with two nulls and itself.
 */
package app.bririvex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final BririVexViewModel owner;

    public StateContinuation(BririVexViewModel bririVexViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bririVexViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fetchAd(null, null, this);
    }
}
