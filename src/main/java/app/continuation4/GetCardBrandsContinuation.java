/*
 * Resumes PaymentRepository.getCardBrands and wraps what it returns. A suspended marker passes
 * through unchanged, and any completed value is wrapped in a new Result.
 */
package app.continuation4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutine4.CoroutineState;
import app.payment2.PaymentRepository;
import app.result.Result;

public final class GetCardBrandsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentRepository this$0;

    public GetCardBrandsContinuation(PaymentRepository paymentRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object cardBrands = this.this$0.getCardBrands(null, this);
        // For example, a brand list L returned directly comes back as Result(L).
        return cardBrands == CoroutineState.COROUTINE_SUSPENDED ? cardBrands : new Result(cardBrands);
    }
}
