/*
 * Resumption frame for DataLayerTracker.lookup: it holds public fields that can carry values
 * between suspension points, and it calls back into lookup when resumed.
 */
package app.messaging.sync;

import accessibility.touchexploration.UserTrackingManager;

import app.tracking.datalayer.DataLayerTracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {
    public UserTrackingManager session;
    public String key;
    public String name;
    public Object result;
    public int label;
    public final DataLayerTracker tracker;

    public LookupContinuation(DataLayerTracker dataLayerTracker, ContinuationImpl continuation) {
        super(continuation);
        this.tracker = dataLayerTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        DataLayerTracker dataLayerTracker = this.tracker;
        return dataLayerTracker.lookup(null, this);
    }
}
