/*
 * Returns the shared AdViewEventSerializer instance as a kotlinx KSerializer.
 */
package app.wellador.serialization;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return AdViewEventSerializer.INSTANCE;
    }
}
