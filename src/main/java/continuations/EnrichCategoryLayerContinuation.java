/*
 * Keeps the step counter and saved values of DataLayerTracker.enrichCategoryLayer while that call
 * is suspended. On resume it records the incoming value and re-enters enrichCategoryLayer with
 * itself as the continuation.
 */
package continuations;

import app.tracking.datalayer.DataLayerTracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnrichCategoryLayerContinuation extends ContinuationImpl {

    @Nullable
    public Object result;

    /**
     * Not assigned anywhere in this class, so any value it holds is set by other code that holds
     * this object.
     */
    @Nullable
    public Sd0.g_2 source;
    public int label;

    @NotNull
    public final DataLayerTracker owner;

    public EnrichCategoryLayerContinuation(DataLayerTracker dataLayerTracker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataLayerTracker;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // marks the call as resumed for the suspending method's state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.enrichCategoryLayer(null, null, this);
    }
}
