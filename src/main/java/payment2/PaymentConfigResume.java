/*
 * Resume state for PaymentRepository.getSplitPaymentOrder: invokeSuspend stores the delivered
 * value and calls that method again with null and this continuation.
 */
package payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.payment2.PaymentRepository;

public final class PaymentConfigResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentRepository this$0;

    public PaymentConfigResume(PaymentRepository this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit of label is set.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSplitPaymentOrder(null, this);
    }
}
