package serializers6;

import fr.ixvator.repositories.traveltime.models.RouteRequestEntitySerializer;

public final class TravelTimeCompanion {
    /**
     * Hands out one shared serializer instance on every call.
     */
    public final fg0.c_2 serializer() {
        return RouteRequestEntitySerializer.INSTANCE;
    }
}
