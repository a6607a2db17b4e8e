/*
 * Holds the suspended state of an EncryptedCardRequestSerializer call: the owner, a saved bridge
 * serializer, the step label and the resumed result. On resumption, invokeSuspend stores the
 * result, sets the label's sign bit and re-enters owner.resume with this continuation.
 */
package app.zalvavo.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public final EncryptedCardRequestSerializer owner;
    public EncryptedCardRequestSerializer bridge;
    public int label;
    public Object result;

    public StateContinuation(EncryptedCardRequestSerializer encryptedCardRequestSerializer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = encryptedCardRequestSerializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
