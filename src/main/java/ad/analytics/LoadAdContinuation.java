/*
 * Continuation for the static AdDetailTracker.trackMapClick. Resuming stores the result and calls
 * that method again with this object.
 */
package ad.analytics;

public final class LoadAdContinuation extends Yd0.c_2 {

    public Object result;
    public int label;
    public final AdDetailTracker owner;

    public LoadAdContinuation(AdDetailTracker adDetailTracker, Yd0.c_2 continuation) {
        super(continuation);
        this.owner = adDetailTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The tracker is passed explicitly because the method is static. The remaining arguments
        // go in as null and false.
        return AdDetailTracker.trackMapClick(this.owner, null, false, null, this);
    }
}
