/*
 * Holds the suspended state of DashboardStatsSource.computeRange between suspensions: the fields
 * keep its float, chart data, ranges and finder, while label and result drive resumption.
 */
package chart.ranges;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RangeContinuation extends ContinuationImpl {
    public float composeLambda;
    public ChartData composeLambda2;
    public CartesianRanges composeLambda3;
    public FindLabelContinuation finder;
    public Object result;
    public final DashboardStatsSource lambda;
    public int label;

    public RangeContinuation(DashboardStatsSource continuation, Continuation completion) {
        super(completion);
        this.lambda = continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags resumption in the sign bit of label, then re-enters computeRange statically with
        // null and zero arguments and this continuation last.
        this.label |= Integer.MIN_VALUE;
        return DashboardStatsSource.computeRange(this.lambda, null, 0, null, null, this);
    }
}
