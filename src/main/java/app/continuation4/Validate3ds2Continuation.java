/*
 * Resumes PaymentRepository.validate3ds2 with three null arguments and this object, then wraps the
 * outcome. CoroutineState.COROUTINE_SUSPENDED is returned untouched, and anything else comes back
 * as a new Result holding that value.
 */
package app.continuation4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutine4.CoroutineState;
import app.payment2.PaymentRepository;
import app.result.Result;

public final class Validate3ds2Continuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentRepository this$0;

    public Validate3ds2Continuation(PaymentRepository paymentRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object validate3ds2 = this.this$0.validate3ds2(null, null, null, this);
        // For example, a completed value v comes back as Result(v).
        return validate3ds2 == CoroutineState.COROUTINE_SUSPENDED ? validate3ds2 : new Result(validate3ds2);
    }
}
