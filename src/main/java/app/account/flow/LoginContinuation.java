/*
 * Continuation that stores resume data for SocialLoginAdapter.resolveAuthorization; when resumed
 * it saves the result in lastResult, sets bit 31 of stateBits (for example 1 becomes 0x80000001,
 * low bits kept) and calls resolveAuthorization again with null, false and itself.
 */
package app.account.flow;

import app.login4.SocialLoginAdapter;

public final class LoginContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object request;
    public boolean isRetry;
    public Object lastResult;
    public int stateBits;
    public Object result;
    public final SocialLoginAdapter owner;
    public LoginContinuation(SocialLoginAdapter owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    
    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.resolveAuthorization(null, false, this);
    }
}
