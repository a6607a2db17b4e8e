/*
 * Coroutine state for a suspending tracking call on AdViewTracker. Its fields keep the ad, the
 * step and the resume result across suspension, and each resume re-enters trackVacationerCta with
 * this continuation.
 */
package app.availability;

import app.tracking3.AdViewTracker;
import fr.ixvator.core.ad.Ad;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdAvailabilityContinuation extends ContinuationImpl {
    public Ad ad;
    public AvailabilityStep step;
    public Object result;
    public int resumeFlags;
    public final AdViewTracker repository;

    public AdAvailabilityContinuation(AdViewTracker repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The delivered value is saved before re-entry so that it is reachable through this
        // continuation.
        this.result = result;
        // Sign bit marks the continuation as resumed for the suspending function.
        this.resumeFlags |= 0x80000000;
        return this.repository.trackVacationerCta(null, null, this);
    }
}
