/*
 * Resumption frame for AdViewTracker.trackRecentSearchConfirmation, with slots for a
 * UserTrackingManager, two strings and a pending value that this class never touches; on resume it
 * stores the result, flags resumeState and calls that method again with itself as the
 * continuation.
 */
package app.search4;

import accessibility.touchexploration.UserTrackingManager;

import app.adview.tracking.AdViewTracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchPagingContinuation extends ContinuationImpl {
    public UserTrackingManager repository;
    public String firstText;
    public String secondText;
    public Object pending;
    public Object result;
    public int resumeState;
    public final AdViewTracker service;

    public SearchPagingContinuation(AdViewTracker adViewTracker, ContinuationImpl continuation) {
        super(continuation);
        this.service = adViewTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed while the low bits keep the state number.
        this.resumeState |= Integer.MIN_VALUE;
        return this.service.trackRecentSearchConfirmation(null, this);
    }
}
