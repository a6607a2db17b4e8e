/*
 * Holds the suspended state of AttachmentResolver.resolveDefaultAttachment. On resume it saves the
 * incoming result, flags label and calls that method again with itself.
 */
package app.files;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AttachmentResolver resolver;

    public FirstStepContinuation(AttachmentResolver attachmentResolver, ContinuationImpl continuation) {
        super(continuation);
        this.resolver = attachmentResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption through this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.resolveDefaultAttachment(this);
    }
}
