package app.seller.suspend;

import app.galnemex.usercheck.UserAccountGuard;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for checkUserId; apart from result and label it keeps no other state.
 */
public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserAccountGuard this$0;

    public ResultContinuation(UserAccountGuard userAccountGuard, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userAccountGuard;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption so the suspend function restores its saved state
        this.label |= Integer.MIN_VALUE;
        // Re-enters checkUserId, which sees the resumption bit and continues after its last
        // suspension point.
        return this.this$0.checkUserId(this);
    }
}
