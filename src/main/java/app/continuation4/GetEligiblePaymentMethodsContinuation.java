/*
 * Resume state for PaymentRepository.getEligiblePaymentMethods. On resume it stores the value in
 * result, sets the sign bit of label and calls the method again with a null argument, returning
 * its value unwrapped.
 */
package app.continuation4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.payment2.PaymentRepository;

public final class GetEligiblePaymentMethodsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentRepository this$0;

    public GetEligiblePaymentMethodsContinuation(PaymentRepository paymentRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getEligiblePaymentMethods(null, this);
    }
}
