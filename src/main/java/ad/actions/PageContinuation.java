/*
 * Holds the suspended state of DataLayerTracker.buildCategoryLayer: savedMap, label and result
 * persist across suspension, and invokeSuspend re-enters that method with this object as its
 * continuation.
 */
package ad.actions;

import app.tracking.datalayer.DataLayerTracker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;

public final class PageContinuation extends ContinuationImpl {
    public LinkedHashMap savedMap;
    public Object result;
    public int label;
    public final DataLayerTracker tracker;

    public PageContinuation(DataLayerTracker dataLayerTracker, Continuation continuation) {
        super(continuation);
        this.tracker = dataLayerTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of label are kept unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.tracker.buildCategoryLayer(null, this);
    }
}
