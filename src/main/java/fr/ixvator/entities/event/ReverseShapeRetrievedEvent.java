/*
 * Pairs a Reverse result with the id of the request that produced it.
 */
package fr.ixvator.entities.event;

import fr.ixvator.entities.carto.Reverse;

public class ReverseShapeRetrievedEvent extends RequestEvent {

    private Reverse mReverse;

    public ReverseShapeRetrievedEvent(String pRequestID, Reverse pReverse) {
        super(pRequestID);
        mReverse = pReverse;
    }

    public Reverse getReverse() {
        return mReverse;
    }

    @Override
    public String toString() {
        // Shows only the reverse result, not the request id.
        return "ReverseShapeRetrievedEvent{" +
                "mReverse=" + mReverse +
                '}';
    }
}
