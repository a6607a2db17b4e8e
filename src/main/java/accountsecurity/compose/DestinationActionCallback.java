/*
 * Zero-argument callback that sends a captured action state's destination to a one-argument
 * handler and then returns UnitResult.
 */
package accountsecurity.compose;

import core.UnitResult;

import fr.ixvator.features.braladex.dashboardaction.SecurityNorlalioActionState;
import fr.ixvator.features.braladex.destinationresolver.Destination;

import functions.Action0;
import functions.Action1;

public final class DestinationActionCallback implements Action0 {
    public final int index;
    public final Action1 onDestination;
    public final SecurityNorlalioActionState state;

    public DestinationActionCallback(Action1 onDestination, SecurityNorlalioActionState securityNorlalioActionState, int index) {
        this.index = index;
        this.onDestination = onDestination;
        this.state = securityNorlalioActionState;
    }

    @Override // functions.Action0
    public final Object invoke() {
        // Index 0 and every other index follow identical paths. Each reads state.destination at
        // call time, so it sees the field's value at the moment of the call, and passes it to
        // onDestination.
        switch (this.index) {
            case 0:
                Destination destination = this.state.destination;
                this.onDestination.invoke(destination);
                return UnitResult.INSTANCE;
            default:
                Destination destination2 = this.state.destination;
                this.onDestination.invoke(destination2);
                return UnitResult.INSTANCE;
        }
    }
}
