/*
 * Pairs a retrieved Geocode with the id of the request that produced it.
 */
package fr.ixvator.entities.event;

import fr.ixvator.entities.carto.Geocode;

public class GeocodeRetrievedEvent extends RequestEvent {

    private Geocode mGeocode;

    public GeocodeRetrievedEvent(String pRequestID, Geocode pGeocode) {
        super(pRequestID);
        mGeocode = pGeocode;
    }

    public Geocode getGeocode() {
        return mGeocode;
    }

    @Override
    public String toString() {
        // Shows only the geocode, not the request id.
        return "GeocodeRetrievedEvent{" +
                "mGeocode=" + mGeocode +
                '}';
    }
}
