/*
 * Resume state for EncryptedCardRequestSerializer.resolveUuid. L$0 keeps a UUID across a
 * suspension, and invokeSuspend calls resolveUuid again with two nulls and this continuation.
 */
package payment2;

import app.coroutines.EncryptedCardRequestSerializer;
import java.util.UUID;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentUuidResume extends ContinuationImpl {
    public UUID L$0;
    public Object result;
    public int label;
    public final EncryptedCardRequestSerializer this$0;

    public PaymentUuidResume(EncryptedCardRequestSerializer this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveUuid(null, null, this);
    }
}
