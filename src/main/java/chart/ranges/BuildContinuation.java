/*
 * Carries the suspended state of DashboardStatsSource.build: the public fields keep its
 * intermediate values across suspensions, result receives the resumed value, and label tracks the
 * step to continue from.
 */
package chart.ranges;

import app.composables2.ComposeLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import layout.FillElement;
import pricing2.Extras;
import accountsecurity.compose.StateLoadContinuation;
import stats.StatsModel;
import stats.StatsState;

public final class BuildContinuation extends ContinuationImpl {
    public StateLoadContinuation composeLambda;
    public StatsModel statsModel;
    public ComposeLambda composeLambda2;
    public StatsState statsState;
    public Extras composeLambda3;
    public ComposeLambda composeLambda4;
    public FillElement composeLambda5;
    public final DashboardStatsSource composeResult;
    public Object context;
    public Object result;
    public int label;

    public BuildContinuation(DashboardStatsSource continuation, Continuation completion) {
        super(completion);
        this.composeResult = continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the resumption before build is re-entered with null
        // arguments and this continuation as its last argument.
        this.label |= Integer.MIN_VALUE;
        return this.composeResult.build(null, null, null, null, null, null, null, null, this);
    }
}
