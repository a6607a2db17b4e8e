/*
 * Delivers the Reverse result of a shape request, tied to it by the request id given to
 * RequestEvent. A setter allows the result to be replaced after construction, and toString shows
 * only that result.
 */
package fr.ixvator.repositories.location.events;

import fr.ixvator.core.ad.Reverse;
import fr.ixvator.entities.event.RequestEvent;

public class ReverseShapeSuccessEvent extends RequestEvent {

    private Reverse mReverse;

    public ReverseShapeSuccessEvent(String requestId, Reverse reverse) {
        super(requestId);
        this.mReverse = reverse;
    }


    public Reverse getReverse() {
        return mReverse;
    }


    public void setReverse(Reverse reverse) {
        this.mReverse = reverse;
    }


    @Override
    public String toString() {
        return "ReverseShapeSuccessEvent{" +
                "mReverse=" + mReverse +
                '}';
    }
}
