/*
 * Suspension state for DataLayerTracker.trackLoanCalculatorRedirect, keeping a tracking event and
 * two strings in its slots between resumptions. invokeSuspend records the result, sets the top bit
 * of label, and calls the tracker method again with this continuation.
 */
package app.tracking9;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.tracking.datalayer.DataLayerTracker;

import events.TrackingEvent;

public final class ResultContinuation extends ContinuationImpl {
    public TrackingEvent L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final DataLayerTracker this$0;

    public ResultContinuation(DataLayerTracker dataLayerTracker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataLayerTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trackLoanCalculatorRedirect(null, this);
    }
}
