/*
 * Suspension state for DataLayerTracker.buildAdCategoryLayer that keeps a LinkedHashMap in L$0
 * across a suspension. invokeSuspend stores the resumed value in result and re-enters that method
 * with this object.
 */
package app.ads.actions3;

import java.util.LinkedHashMap;

import app.tracking.datalayer.DataLayerTracker;

public final class SaveSelectionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LinkedHashMap L$0;
    public Object result;
    public int label;
    public final DataLayerTracker this$0;

    public SaveSelectionContinuation(DataLayerTracker dataLayerTracker, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = dataLayerTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption for buildAdCategoryLayer, which gets null in
        // place of its first argument and takes its state from this object instead.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildAdCategoryLayer(null, this);
    }
}
