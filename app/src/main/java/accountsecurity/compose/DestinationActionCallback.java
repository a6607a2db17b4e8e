package accountsecurity.compose;

import kotlin.Unit;

import fr.ixvator.features.braladex.dashboardaction.SecurityNorlalioActionState;
import fr.ixvator.features.braladex.destinationresolver.Destination;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * No-argument callback that passes the destination held by the action state to onDestination.
 */
public final class DestinationActionCallback implements Function0 {
    public final int index;
    public final Function1 onDestination;
    public final SecurityNorlalioActionState state;

    public DestinationActionCallback(Function1 function1, SecurityNorlalioActionState securityNorlalioActionState, int i) {
        this.index = i;
        this.onDestination = function1;
        this.state = securityNorlalioActionState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches do the same thing, so any index value gives the same result.
        switch (this.index) {
            case 0:
                // The destination is read when the callback runs, not when it is built.
                Destination destination = this.state.getDestination();
                this.onDestination.invoke(destination);
                return Unit.INSTANCE;
            default:
                Destination destination2 = this.state.getDestination();
                this.onDestination.invoke(destination2);
                return Unit.INSTANCE;
        }
    }
}
