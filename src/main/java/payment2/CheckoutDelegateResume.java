/*
 * Resume state for CloseButtonContent.checkout: invokeSuspend stores the delivered value and calls
 * checkout again with eight nulls and this continuation.
 */
package payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckoutDelegateResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final CloseButtonContent this$0;

    public CheckoutDelegateResume(CloseButtonContent this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit of label is set.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkout(null, null, null, null, null, null, null, null, this);
    }
}
