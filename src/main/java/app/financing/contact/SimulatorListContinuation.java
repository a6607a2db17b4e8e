/*
 * Suspension frame for FinancingSimulatorViewModel.loadFinancingDurations that keeps the collected
 * list, the Outcome collector, the resumed result and the state label between suspensions.
 */
package app.financing.contact;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.outcome.Outcome;

public final class SimulatorListContinuation extends ContinuationImpl {
    public ArrayList collected;
    public Outcome collector;
    public Object result;
    public int label;
    public final FinancingSimulatorViewModel owner;

    public SimulatorListContinuation(FinancingSimulatorViewModel financingSimulatorViewModel, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = financingSimulatorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        int i = Integer.MIN_VALUE;
        // Setting the sign bit of label marks the frame as resumed, so loadFinancingDurations
        // reuses it and continues at its stored step.
        this.label |= i;
        return FinancingSimulatorViewModel.loadFinancingDurations(this.owner, null, this);
    }
}
