/*
 * Resume state for PaymentRepository.getSplitOrder. Each resume records the delivered value, sets
 * the sign bit of label and calls getSplitOrder again with a null argument, returning its value
 * unwrapped.
 */
package app.continuation4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.payment2.PaymentRepository;

public final class GetSplitOrderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentRepository this$0;

    public GetSplitOrderContinuation(PaymentRepository paymentRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSplitOrder(null, this);
    }
}
