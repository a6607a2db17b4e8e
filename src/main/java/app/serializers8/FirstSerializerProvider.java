/*
 * Returns the shared ImmoProDistrictResponseSerializer instance as a KSerializer on every call.
 */
package app.serializers8;

import kotlinx.serialization.KSerializer;

public final class FirstSerializerProvider {
    public final KSerializer serializer() {
        return ImmoProDistrictResponseSerializer.INSTANCE;
    }
}
