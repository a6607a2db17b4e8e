/*
 * Saves the suspended state of AdViewTracker.trackIgnoreUpsellModal: the service, the value passed
 * on resume, a label and three saved fields. Resuming re-enters that method with this object as
 * its continuation.
 */
package app.api.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import accessibility.touchexploration.UserTrackingManager;

import app.tracking3.AdViewTracker;

/**
 * Coroutine continuation for {@code AdViewTracker.trackIgnoreUpsellModal}.
 */
public final class SearchContinuation extends ContinuationImpl {

    public final AdViewTracker service;

    public SearchContinuation(AdViewTracker service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    public Object result;

    public int label;

    public String first;
    public String second;
    public UserTrackingManager third;

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit and keeps the others: label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return service.trackIgnoreUpsellModal(null, this);
    }
}
