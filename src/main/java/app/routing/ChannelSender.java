/*
 * Turns each offered event into a constraint result and publishes it to the sink. If the
 * predicate's test returns true, it sends a ConstraintsNotMet carrying the predicate's reason;
 * otherwise it sends the shared ConstraintsMetObject.
 */
package app.routing;

import app.connectivity.ConnectivityListener;
import app.connectivity.ConnectivityListenerHolder;
import app.work.ConstraintResult;
import app.work.ConstraintsMetObject;
import app.work.ConstraintsNotMet;

public final class ChannelSender {

    public final EncryptedCardRequestSerializer predicate;
    public final ConnectivityListenerHolder sink;

    public ChannelSender(EncryptedCardRequestSerializer predicate, ConnectivityListenerHolder sink) {
        this.predicate = predicate;
        this.sink = sink;
    }

    public final void offer(Object event) {
        ConstraintResult result = predicate.test(event)
                ? new ConstraintsNotMet(predicate.createReason())
                : ConstraintsMetObject.INSTANCE;

        ((ConnectivityListener) sink).publish(result);
    }
}
