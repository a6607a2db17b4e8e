package app.api.continuations;

import Yd0.c_2;

import accessibility.touchexploration.UserTrackingManager;

import app.tracking3.AdViewTracker;

/**
 * Coroutine continuation for {@code AdViewTracker.trackUpsellModal}.
 */
public final class SubmitContinuation extends c_2 {

    public final AdViewTracker service;

    public SubmitContinuation(AdViewTracker service, c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    public Object result;
    public int label;
    /**
     * These fields keep the caller's locals across a suspension and are restored when the frame is
     * resumed.
     */
    public String first;
    public String second;
    public UserTrackingManager third;

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells trackUpsellModal to resume from the saved label rather than
        // treat this as a fresh call.
        this.label |= Integer.MIN_VALUE;
        return service.trackUpsellModal(null, this);
    }
}
