/*
 * Continuation for the suspending fetchNearbyItems call on WrappedDelegate.
 */
package app.ads.placement;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.text.emoji.WrappedDelegate;

public final class AdFetchStep extends ContinuationImpl {
    public final WrappedDelegate service;
    public Object result;
    public int state;

    public AdFetchStep(WrappedDelegate service, ContinuationImpl delegate) {
        super(delegate);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call before fetchNearbyItems is entered
        // again with this same continuation and a null first argument.
        state |= 0x80000000;
        return service.fetchNearbyItems(null, this);
    }
}
