/*
 * Holds the resume state for a suspended AdDetailTracker.trackDisplay call. When resumed, it
 * stores the result, sets the sign bit of label and calls trackDisplay again with itself as the
 * continuation and a null ad argument.
 */
package ad.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.core.ad.Ad;

public final class AdFetchContinuation2 extends ContinuationImpl {
    public final AdDetailTracker owner;
    public Object result;
    public int label;
    public AdDetailTracker source;
    public Ad ad;
    public AdFetchContinuation2(AdDetailTracker adDetailTracker, Continuation continuation) {
        super(continuation);
        this.owner = adDetailTracker;
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return AdDetailTracker.trackDisplay(this.owner, null, this);
    }
}
