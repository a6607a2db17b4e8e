/*
 * Hands callers the shared PubGeofencingResponseSerializer singleton as a kotlinx KSerializer.
 */
package app.geofencing;

import kotlinx.serialization.KSerializer;

public final class BaseSerializerHolder {
    public final KSerializer serializer() {
        return PubGeofencingResponseSerializer.INSTANCE;
    }
}
