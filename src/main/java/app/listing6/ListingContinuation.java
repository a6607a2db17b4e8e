/*
 * Suspension state for AdViewTracker.trackSearchListing: its L$ fields can hold a tracking
 * manager, two strings and a map, and invokeSuspend re-enters that method with this object.
 */
package app.listing6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.tracking3.AdViewTracker;

import accessibility.touchexploration.UserTrackingManager;

import java.util.LinkedHashMap;

public final class ListingContinuation extends ContinuationImpl {
    public UserTrackingManager L$0;
    public String L$1;
    public String L$2;
    public LinkedHashMap L$3;
    public int label;
    public Object result;
    public final AdViewTracker this$0;

    public ListingContinuation(AdViewTracker adViewTracker, Continuation continuation) {
        super(continuation);
        this.this$0 = adViewTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits; the call then passes null for
        // both ordinary arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trackSearchListing(null, null, this);
    }
}
