/*
 * Resume state for GenericDelegate.uploadProfilePicture, with a File kept in L$0 across the pause.
 * invokeSuspend records the result, sets the sign bit of label and re-enters the method with this.
 */
package app.moderation2;

import app.ads3.GenericDelegate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.File;

public final class ModerationFileContinuation extends ContinuationImpl {
    public File L$0;
    public Object result;
    public int label;
    public final GenericDelegate this$0;

    public ModerationFileContinuation(GenericDelegate moderationCallback, ContinuationImpl completion) {
        super(completion);
        this.this$0 = moderationCallback;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument; the saved File stays in L$0.
        return this.this$0.uploadProfilePicture(null, this);
    }
}
