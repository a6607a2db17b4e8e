/*
 * Resume state for ActionHandler.requestPayPalRedirect: invokeSuspend stores the delivered value
 * and calls that method again with three nulls and this continuation.
 */
package payment2;

import app.ads12.ActionHandler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentServiceJobResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final ActionHandler this$0;

    public PaymentServiceJobResume(ActionHandler this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit of label is set.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestPayPalRedirect(null, null, null, this);
    }
}
