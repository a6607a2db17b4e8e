/*
 * Resumes AdViewTracker.trackMelreVelDisplay: invokeSuspend stores the result, sets the sign bit
 * of label, and calls back with null ad and origin so the function reads them from L$0 and L$1.
 */
package booking;

import bookingtracking.AdViewTracker;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.features.booking.BookingOrigin;

/**
 * Saved state for trackMelreVelDisplay, keeping the ad and booking origin across
 * suspension.
 */
public final class TrackMelreVelDisplayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Ad L$0;
    public BookingOrigin L$1;
    public Object result;
    public int label;
    public final AdViewTracker this$0;

    public TrackMelreVelDisplayContinuation(AdViewTracker adViewTracker, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = adViewTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null because the resumed call takes them from this object's saved
        // fields.
        return this.this$0.trackMelreVelDisplay(null, null, this);
    }
}
