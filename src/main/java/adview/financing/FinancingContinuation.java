/*
 * Stores the suspended state of FinancingLegalsViewModel.loadFinancingInfo: the ad, outcome,
 * financing info, three int slots, the result and the step label. Resuming records the result and
 * calls the static method again with this frame.
 */
package adview.financing;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.FinancingInfo;

import app.outcome.Outcome;

import continuations.ContinuationFrame;

public final class FinancingContinuation extends ContinuationFrame {
    public Ad ad;
    public Outcome source;
    public FinancingInfo financingInfo;
    public int spilledFirst;
    public int spilledSecond;
    public int spilledThird;
    public Object result;
    public int label;
    public final FinancingLegalsViewModel outer;

    public FinancingContinuation(FinancingLegalsViewModel financingLegalsViewModel, ContinuationFrame continuation) {
        super(continuation);
        this.outer = financingLegalsViewModel;
    }

    @Override // continuations.ContinuationFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks the frame as resumed, separating it from the plain step
        // values.
        this.label |= Integer.MIN_VALUE;
        // The two middle arguments are null and this frame is the continuation. The return value
        // is handed back unchanged.
        return FinancingLegalsViewModel.loadFinancingInfo(this.outer, null, null, this);
    }
}
