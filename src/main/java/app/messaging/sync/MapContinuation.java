/*
 * Resumption frame for DataLayerTracker.buildMap: it holds a LinkedHashMap field across suspension
 * points and calls back into buildMap when resumed.
 */
package app.messaging.sync;

import java.util.LinkedHashMap;

import app.tracking.datalayer.DataLayerTracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuation extends ContinuationImpl {
    public LinkedHashMap map;
    public Object result;
    public int label;
    public final DataLayerTracker tracker;

    public MapContinuation(DataLayerTracker dataLayerTracker, ContinuationImpl continuation) {
        super(continuation);
        this.tracker = dataLayerTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        DataLayerTracker dataLayerTracker = this.tracker;
        return dataLayerTracker.buildMap(null, this);
    }
}
