/*
 * Keeps the suspended state of BralaDexDashboardViewModel.computeSecurityStatus: label, result,
 * collector and dashboard state. Resuming stores the result and calls the static method again with
 * this frame.
 */
package accountsecurity.compose;

import fr.ixvator.features.braladex.BralaDexDashboardState;
import fr.ixvator.features.braladex.BralaDexDashboardViewModel;

import continuations.ContinuationFrame;

import navigator.DestinationNavigator;

public final class DashboardStateContinuation extends ContinuationFrame {
    public DestinationNavigator collector;
    public BralaDexDashboardState dashboardState;
    public int label;
    public final BralaDexDashboardViewModel outer;
    public Object result;

    public DashboardStateContinuation(BralaDexDashboardViewModel bralaDexDashboardViewModel, ContinuationFrame continuation) {
        super(continuation);
        this.outer = bralaDexDashboardViewModel;
    }

    @Override // continuations.ContinuationFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as being resumed rather than freshly created.
        this.label |= Integer.MIN_VALUE;
        // Passes the owning view model, null and this frame. The return value goes back to the
        // caller unchanged.
        return BralaDexDashboardViewModel.computeSecurityStatus(this.outer, null, this);
    }
}
