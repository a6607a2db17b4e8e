/*
 * State object for trackPaymentOrderId: invokeSuspend stores the resumed value and calls the
 * method again with null, null, false and itself.
 */
package ad.tracking;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state for AdOptionsTracker.trackPaymentOrderId.
public final class ReactivateContinuation extends ContinuationImpl {

    public AdOptionsTracker L$0;
    public String L$1;

    public final AdOptionsTracker this$0;

    public Object result;
    public int label;

    public ReactivateContinuation(AdOptionsTracker adOptionsTracker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = adOptionsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes; the other bits of label are left as the method last set them.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trackPaymentOrderId(null, null, false, this);
    }
}
