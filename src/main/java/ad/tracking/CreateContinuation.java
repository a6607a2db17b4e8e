/*
 * Resumable state for trackPremiumOptions, with public fields for a tracker and a String;
 * invokeSuspend feeds the resumed value back into that method.
 */
package ad.tracking;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state for AdOptionsTracker.trackPremiumOptions.
public final class CreateContinuation extends ContinuationImpl {

    public AdOptionsTracker L$0;
    public String L$1;

    public final AdOptionsTracker this$0;

    public Object result;
    public int label;

    public CreateContinuation(AdOptionsTracker adOptionsTracker, ContinuationImpl continuation) {
        // The parent continuation passed to super receives the final result once
        // trackPremiumOptions completes.
        super(continuation);
        this.this$0 = adOptionsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trackPremiumOptions(this);
    }
}
