/*
 * Pairs a retrieved Geometry with the id of the request that produced it.
 */
package fr.ixvator.entities.event;

import fr.ixvator.core.ad.Geometry;

public class GeometryRetrievedEvent extends RequestEvent {

    private Geometry mGeometry;

    public GeometryRetrievedEvent(String pRequestID, Geometry pGeometry) {
        super(pRequestID);
        mGeometry = pGeometry;
    }

    public Geometry getGeometry() {
        return mGeometry;
    }

    @Override
    public String toString() {
        // Shows only the geometry, not the request id.
        return "GeometryRetrievedEvent{" +
                "mGeometry=" + mGeometry +
                '}';
    }
}
