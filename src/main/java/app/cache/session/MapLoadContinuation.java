/*
 * Saved coroutine frame for a suspended ServiceHub.addCategoryParams call. It keeps two
 * LinkedHashMap values along with the result and label across the suspension.
 */
package app.cache.session;

import app.hub.ServiceHub;

import java.util.LinkedHashMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapLoadContinuation extends ContinuationImpl {
    /**
     * No code in this class sets these maps. They survive suspension because the same frame object
     * is passed back on resume.
     */
    public LinkedHashMap cache;
    public LinkedHashMap index;
    public Object result;
    public int state;
    public final ServiceHub serviceHub;

    public MapLoadContinuation(ServiceHub serviceHub, ContinuationImpl completion) {
        super(completion);
        this.serviceHub = serviceHub;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the label so the state machine resumes from this frame.
        this.state = this.state | Integer.MIN_VALUE;
        // Both leading arguments are null; on resume the call relies on the label and result held
        // in this frame.
        return this.serviceHub.addCategoryParams(null, null, this);
    }
}
