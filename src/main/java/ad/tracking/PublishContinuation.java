/*
 * Re-enters trackValidateAndPay on resume, passing null for its first parameter and this object as
 * the continuation after storing the resumed value.
 */
package ad.tracking;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state for AdOptionsTracker.trackValidateAndPay.
public final class PublishContinuation extends ContinuationImpl {

    /**
     * Typed slots for an AdOptionsTracker and a String; they are public, so code outside this
     * class can read and write them.
     */
    public AdOptionsTracker L$0;
    public String L$1;

    public final AdOptionsTracker this$0;

    public Object result;
    public int label;

    public PublishContinuation(AdOptionsTracker adOptionsTracker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = adOptionsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trackValidateAndPay(null, this);
    }
}
