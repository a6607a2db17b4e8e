/*
 * Continuation for RenroNorHandler.onPhoneClick. The ad, result and label fields carry state
 * across a suspension, and resuming re-enters onPhoneClick with this object.
 */
package ad.analytics;

import fr.ixvator.core.ad.Ad;

public final class AdFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Ad ad;
    public Object result;
    /**
     * Kotlin's state-machine slot for the resume point; invokeSuspend also sets its sign bit.
     */
    public int label;
    public final RenroNorHandler owner;

    public AdFetchContinuation(RenroNorHandler renroNorHandler, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = renroNorHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The three leading arguments go in as null. Anything the call needs after resuming
        // therefore has to come from this continuation's fields.
        return this.owner.onPhoneClick(null, null, null, this);
    }
}
