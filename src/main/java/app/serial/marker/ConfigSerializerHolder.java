/*
 * Returns the shared LocationErrorResponseSerializer instance as this holder's KSerializer.
 */
package app.serial.marker;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializerHolder {

    public final KSerializer serializer() {
        return LocationErrorResponseSerializer.INSTANCE;
    }
}
