/*
 * Holds the suspended state of AttachmentResolver.resolveFileAttachment. On resume it saves the
 * result, flags label and calls that method again with a null first argument and itself.
 */
package app.files;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AttachmentResolver resolver;

    public SecondStepContinuation(AttachmentResolver attachmentResolver, ContinuationImpl continuation) {
        super(continuation);
        this.resolver = attachmentResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.resolver.resolveFileAttachment(null, this);
    }
}
