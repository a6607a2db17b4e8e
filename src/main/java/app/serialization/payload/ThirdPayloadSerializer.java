/*
 * Returns the shared RawDeprecationDataSerializer instance as this payload's KSerializer on every
 * call.
 */
package app.serialization.payload;

import kotlinx.serialization.KSerializer;

public final class ThirdPayloadSerializer {
    public final KSerializer serializer() {
        return RawDeprecationDataSerializer.INSTANCE;
    }
}
