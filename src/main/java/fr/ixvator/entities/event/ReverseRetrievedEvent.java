/*
 * Carries a Reverse result for a request, optionally with the LatLng that was looked up.
 */
package fr.ixvator.entities.event;

import com.google.android.gms.maps.model.LatLng;

import fr.ixvator.entities.carto.Reverse;

public class ReverseRetrievedEvent extends RequestEvent {

    private Reverse mReverse;
    private LatLng mLatLng;

    /**
     * Leaves mLatLng null, which toString then prints as null.
     */
    public ReverseRetrievedEvent(String pRequestID, Reverse pReverse) {
        super(pRequestID);
        mReverse = pReverse;
    }

    /**
     * Use this form when the queried coordinates should travel with the result.
     */
    public ReverseRetrievedEvent(String pRequestID, Reverse pReverse, LatLng pLatLng) {
        super(pRequestID);
        mReverse = pReverse;
        mLatLng = pLatLng;
    }

    public Reverse getReverse() {
        return mReverse;
    }

    @Override
    public String toString() {
        return "ReverseRetrievedEvent{" +
                "mReverse=" + mReverse +
                ", mLatLng=" + mLatLng +
                '}';
    }
}
