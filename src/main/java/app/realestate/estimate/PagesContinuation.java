/*
 * Keeps the state of a suspended PreEstimateTracker.addForSaleParams call, including two
 * LinkedHashMap fields; resuming stores the input and re-enters that method with two nulls.
 */
package app.realestate.estimate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;

public final class PagesContinuation extends ContinuationImpl {
    public LinkedHashMap entries;
    public Object input;
    public LinkedHashMap results;
    public final PreEstimateTracker tracker;
    public int resumeState;

    public PagesContinuation(PreEstimateTracker preEstimateTracker, ContinuationImpl continuation) {
        super(continuation);
        this.tracker = preEstimateTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit marks a resume and keeps the lower step bits as they were.
        this.resumeState |= Integer.MIN_VALUE;
        return this.tracker.addForSaleParams(null, null, this);
    }
}
