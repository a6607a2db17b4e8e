/*
 * Holds the resume state for PaymentRepository.getCreditBalance, which takes only the
 * continuation. Unlike the card-brand and payment-key continuations, it returns the call's value
 * without wrapping it in Result.
 */
package app.continuation4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.payment2.PaymentRepository;

public final class GetCreditBalanceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentRepository this$0;

    public GetCreditBalanceContinuation(PaymentRepository paymentRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCreditBalance(this);
    }
}
