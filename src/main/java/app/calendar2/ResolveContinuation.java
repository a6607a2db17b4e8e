/*
 * Suspension frame for AdViewTracker.trackDateConfirmation: resuming records the result, flags the
 * bitmask and re-enters trackDateConfirmation, passing this frame.
 */
package app.calendar2;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import accessibility.touchexploration.UserTrackingManager;

import app.adview.tracking.AdViewTracker;

public final class ResolveContinuation extends ContinuationImpl {
    public String key;
    public UserTrackingManager name;
    public String params;
    public LinkedHashMap properties;
    public /* synthetic */ Object result;
    public int bitmask;
    public final /* synthetic */ AdViewTracker this$0;

    public ResolveContinuation(AdViewTracker adViewTracker, Continuation continuation) {
        super(continuation);
        this.this$0 = adViewTracker;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets just the sign bit and keeps the lower bits of bitmask
        // intact; this frame then carries the flag into the repeated call.
        this.bitmask |= Integer.MIN_VALUE;
        return this.this$0.trackDateConfirmation(0, this, null);
    }
}
