/*
 * Re-enters PaymentRepository.getPaymentKeys on resume with two null arguments. A returned
 * CoroutineState.COROUTINE_SUSPENDED is passed back as is, while any other value is wrapped in a
 * new Result.
 */
package app.continuation4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutine4.CoroutineState;
import app.payment2.PaymentRepository;
import app.result.Result;

public final class GetPaymentKeysContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentRepository this$0;

    public GetPaymentKeysContinuation(PaymentRepository paymentRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object paymentKeys = this.this$0.getPaymentKeys(null, null, this);
        // So a completed value k is returned as Result(k).
        return paymentKeys == CoroutineState.COROUTINE_SUSPENDED ? paymentKeys : new Result(paymentKeys);
    }
}
