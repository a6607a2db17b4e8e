/*
 * Carries the resume state of GenericDelegate.fetchUserPicture: invokeSuspend stores the incoming
 * result, flags label with its sign bit, then calls fetchUserPicture again, passing this
 * continuation.
 */
package app.moderation2;

import app.ads3.GenericDelegate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModerationCheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GenericDelegate this$0;

    public ModerationCheckContinuation(GenericDelegate moderationCallback, ContinuationImpl completion) {
        super(completion);
        this.this$0 = moderationCallback;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public Object invokeSuspend(Object result) {
        // Stored before re-entry, since the call receives only this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchUserPicture(this);
    }
}
