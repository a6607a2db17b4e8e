/*
 * Carries resume state for AttachmentFileHelper.downloadFile. invokeSuspend saves the value it was
 * resumed with in result, sets the top bit of resumeFlags and re-enters downloadFile with a null
 * first argument and this continuation.
 */
package app.attachment3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.features.messagingconversation.utils.AttachmentFileHelper;

public final class ResolverContinuation extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public final AttachmentFileHelper useCase;

    public ResolverContinuation(
        AttachmentFileHelper useCase,
        ContinuationImpl continuation
    ) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.useCase.downloadFile(null, this);
    }

}
