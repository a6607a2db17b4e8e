/*
 * Resume state for GenericDelegate.fetchPictureById: on resumption it keeps the result, sets the
 * sign bit of label and calls fetchPictureById again with this continuation.
 */
package app.moderation2;

import app.ads3.GenericDelegate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModerationRetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GenericDelegate this$0;

    public ModerationRetryContinuation(GenericDelegate moderationCallback, ContinuationImpl completion) {
        super(completion);
        this.this$0 = moderationCallback;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The id argument is null here, and no id is stored on this object.
        return this.this$0.fetchPictureById(null, this);
    }
}
