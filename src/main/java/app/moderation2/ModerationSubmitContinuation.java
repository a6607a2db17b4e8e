/*
 * Resume state for GenericDelegate.loadProfilePictureForUser. invokeSuspend saves the result, ORs
 * Integer.MIN_VALUE into label and re-enters that method with itself as the continuation.
 */
package app.moderation2;

import app.ads3.GenericDelegate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModerationSubmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GenericDelegate this$0;

    public ModerationSubmitContinuation(GenericDelegate moderationCallback, ContinuationImpl completion) {
        super(completion);
        this.this$0 = moderationCallback;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes; the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadProfilePictureForUser(this);
    }
}
