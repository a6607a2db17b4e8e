/*
 * serializer() always returns the RouteRequestEntitySerializer singleton as a KSerializer.
 */
package serializers6;

import fr.ixvator.repositories.traveltime.models.RouteRequestEntitySerializer;

public final class TravelTimeCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return RouteRequestEntitySerializer.INSTANCE;
    }
}
