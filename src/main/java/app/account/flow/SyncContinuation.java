/*
 * Continuation for SocialLoginAdapter.processCredentials: resuming stores the result, ORs
 * Integer.MIN_VALUE into stateBits so only bit 31 changes, and re-enters processCredentials with a
 * null first argument and itself; the base field is not touched here.
 */
package app.account.flow;

import app.base5.Base;

import app.login4.SocialLoginAdapter;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int stateBits;
    public Base base;
    public final SocialLoginAdapter owner;
    public SyncContinuation(SocialLoginAdapter owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.processCredentials(null, this);
    }
}
