/*
 * Holds the suspended state of BralaDexDashboardViewModel.buildActions between resumptions: the
 * step label, the incoming result and the saved collector and state arrays. On resume,
 * invokeSuspend records the result and re-enters buildActions with this same frame.
 */
package accountsecurity.compose;

import fr.ixvator.features.braladex.BralaDexDashboardViewModel;
import fr.ixvator.features.braladex.dashboardaction.SecurityNorlalioActionState;

import continuations.ContinuationFrame;

import navigator.DestinationNavigator;

public final class ActionsContinuation extends ContinuationFrame {
    public DestinationNavigator collector;
    public int label;
    public final BralaDexDashboardViewModel outer;
    public Object result;
    public SecurityNorlalioActionState[] actionStates;
    public SecurityNorlalioActionState[] processedStates;

    public ActionsContinuation(BralaDexDashboardViewModel bralaDexDashboardViewModel, ContinuationFrame continuation) {
        super(continuation);
        this.outer = bralaDexDashboardViewModel;
    }

    @Override // continuations.ContinuationFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the frame as resumed, which keeps its label distinct from the
        // plain non-negative step labels.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null and this frame is the continuation. Whatever buildActions
        // returns is handed straight back.
        return this.outer.buildActions(null, this);
    }
}
