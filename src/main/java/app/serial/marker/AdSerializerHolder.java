/*
 * Returns the shared LocationResponseSerializer instance as this holder's KSerializer.
 */
package app.serial.marker;

import kotlinx.serialization.KSerializer;

public final class AdSerializerHolder {

    public final KSerializer serializer() {
        return LocationResponseSerializer.INSTANCE;
    }
}
