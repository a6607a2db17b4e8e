/*
 * Continuation object for AdViewTracker.trackLocationDisplay. Its fields keep the method's
 * intermediate values across suspension, and label tracks where execution resumes.
 */
package app.suspend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import accessibility.touchexploration.UserTrackingManager;

import app.adview.tracking.AdViewTracker;

import java.util.LinkedHashMap;

/**
 * Continuation state for {@link AdViewTracker#trackLocationDisplay}.
 */
public final class ServiceContinuationY extends ContinuationImpl {
    public String category;
    public UserTrackingManager userTracking;
    public int label;
    public LinkedHashMap params;
    public String name;
    public Object result;
    public final AdViewTracker service;

    public ServiceContinuationY(AdViewTracker service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the value delivered on resumption so trackLocationDisplay can read it from this
        // object.
        this.result = result;
        // Setting the sign bit of label marks the next call as a resumption, so
        // trackLocationDisplay continues with this object's saved state instead of the 0 and null
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.service.trackLocationDisplay(0, null, this);
    }
}
