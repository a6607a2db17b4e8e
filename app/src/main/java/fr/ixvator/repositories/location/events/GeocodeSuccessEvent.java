/*
 * Delivers the Geocode result of a request, linked to it through the request id handed to
 * RequestEvent. The result field has a setter, so a receiver can replace it after the event is
 * created.
 */
package fr.ixvator.repositories.location.events;

import fr.ixvator.entities.carto.Geocode;
import fr.ixvator.entities.event.RequestEvent;

public class GeocodeSuccessEvent extends RequestEvent {
    private Geocode mGeocode;

    public GeocodeSuccessEvent(String requestId, Geocode geocode) {
        super(requestId);
        this.mGeocode = geocode;
    }


    public Geocode getGeocode() {
        return mGeocode;
    }


    public void setGeocode(Geocode geocode) {
        this.mGeocode = geocode;
    }


    @Override
    public String toString() {
        return "GeocodeSuccessEvent{" +
                "mGeocode=" + mGeocode +
                '}';
    }
}
