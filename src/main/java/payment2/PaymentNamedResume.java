/*
 * Resume state for CompositeGateway.fetchCardBrands. Two Strings and a PaymentRepository survive a
 * suspension in the L$ fields, and invokeSuspend calls fetchCardBrands again with null and this
 * continuation.
 */
package payment2;

import app.remote2.CompositeGateway;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.payment2.PaymentRepository;

public final class PaymentNamedResume extends ContinuationImpl {
    public String L$0;
    public PaymentRepository L$1;
    public String L$2;
    public Object result;
    public int label;
    public final CompositeGateway this$0;

    public PaymentNamedResume(CompositeGateway this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchCardBrands(null, this);
    }
}
