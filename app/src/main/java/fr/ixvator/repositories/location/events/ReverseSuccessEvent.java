/*
 * Delivers the Reverse result of a request under the request id held by RequestEvent, optionally
 * with a LatLng point. Both fields have setters, and toString prints both.
 */
package fr.ixvator.repositories.location.events;

import com.google.android.gms.maps.model.LatLng;

import fr.ixvator.core.ad.Reverse;
import fr.ixvator.entities.event.RequestEvent;

public class ReverseSuccessEvent extends RequestEvent {

    private Reverse mReverse;
    private LatLng mLatLng;


    /**
     * This constructor leaves mLatLng null, so getLatLng returns null unless setLatLng is called
     * later.
     */
    public ReverseSuccessEvent(String requestId, Reverse reverse) {
        super(requestId);
        this.mReverse = reverse;
    }


    /**
     * Sets both the result and the point in one step.
     */
    public ReverseSuccessEvent(String requestId, Reverse reverse, LatLng latLng) {
        super(requestId);
        this.mReverse = reverse;
        this.mLatLng = latLng;
    }


    public Reverse getReverse() {
        return mReverse;
    }


    public void setReverse(Reverse reverse) {
        this.mReverse = reverse;
    }


    public LatLng getLatLng() {
        return mLatLng;
    }


    public void setLatLng(LatLng latLng) {
        this.mLatLng = latLng;
    }


    @Override
    public String toString() {
        return "ReverseSuccessEvent{" +
                "mReverse=" + mReverse +
                ", mLatLng=" + mLatLng +
                '}';
    }
}
