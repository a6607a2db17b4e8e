package app.attachment3;

import Yd0.c_2;

import fr.ixvator.features.messagingconversation.utils.AttachmentFileHelper;

/**
 * Continuation state for a suspended downloadFile call.
 */
public final class ResolverContinuation extends c_2 {
    public Object result;
    public int resumeFlags;
    public final AttachmentFileHelper useCase;

    public ResolverContinuation(
        AttachmentFileHelper useCase,
        c_2 continuation
    ) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption for the re-entered method.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.useCase.downloadFile(null, this);
    }

}
