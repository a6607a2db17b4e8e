/*
 * Returns the shared AppDeprecationSerializer instance as this payload's KSerializer on every
 * call.
 */
package app.serialization.payload;

import kotlinx.serialization.KSerializer;

public final class FirstPayloadSerializer {
    public final KSerializer serializer() {
        return AppDeprecationSerializer.INSTANCE;
    }
}
