/*
 * serializer() returns the one LocationQuerySerializer instance, typed as KSerializer.
 */
package app.serialization5;

import kotlinx.serialization.KSerializer;

public final class LocationSerializers {
    public LocationSerializers() {
    }

    public final KSerializer serializer() {
        return LocationQuerySerializer.INSTANCE;
    }
}
