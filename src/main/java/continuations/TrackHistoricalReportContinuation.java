/*
 * Continuation for a suspended call to DataLayerTracker.trackHistoricalReport. It carries saved
 * values across a suspension, and on resume it records the incoming value and re-enters
 * trackHistoricalReport with itself.
 */
package continuations;

import app.tracking.datalayer.DataLayerTracker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrackHistoricalReportContinuation extends ContinuationImpl {

    /**
     * state, name and value are never assigned in this class; they are public slots that other
     * code holding this object can fill to keep data across a suspension.
     */
    @Nullable
    public g80.h_2 state;

    @Nullable
    public String name;

    @Nullable
    public Object result;
    public int label;
    public final DataLayerTracker owner;

    @Nullable
    public String value;

    /**
     * Accepts any Continuation as its completion, whereas the sibling classes take a
     * ContinuationImpl.
     */
    public TrackHistoricalReportContinuation(DataLayerTracker dataLayerTracker, Continuation continuation) {
        super(continuation);
        this.owner = dataLayerTracker;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // marks the call as resumed for the suspending method's state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.trackHistoricalReport(null, null, null, null, this);
    }
}
