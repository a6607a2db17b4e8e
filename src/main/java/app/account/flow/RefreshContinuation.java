/*
 * Continuation for SocialLoginAdapter.awaitLoginState: on resume it stores the value in result,
 * sets the sign bit of stateBits while keeping its other bits, and calls awaitLoginState again
 * passing itself.
 */
package app.account.flow;

import app.login4.SocialLoginAdapter;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int stateBits;
    public Object result;
    public final SocialLoginAdapter owner;
    public RefreshContinuation(SocialLoginAdapter owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    
    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.awaitLoginState(this);
    }
}
