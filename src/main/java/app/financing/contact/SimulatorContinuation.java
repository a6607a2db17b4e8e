/*
 * Suspension frame for FinancingSimulatorViewModel.fetchFinancingInfo that keeps the Outcome, the
 * resumed result and the state label between suspensions.
 */
package app.financing.contact;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.outcome.Outcome;

public final class SimulatorContinuation extends ContinuationImpl {
    public Outcome outcome;
    public Object result;
    public int label;
    public final FinancingSimulatorViewModel owner;

    public SimulatorContinuation(FinancingSimulatorViewModel financingSimulatorViewModel, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = financingSimulatorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        int i = Integer.MIN_VALUE;
        // Setting the sign bit of label marks the frame as resumed, so fetchFinancingInfo reuses
        // it instead of creating a new frame.
        this.label |= i;
        return FinancingSimulatorViewModel.fetchFinancingInfo(this.owner, null, this);
    }
}
