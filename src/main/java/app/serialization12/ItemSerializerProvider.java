/*
 * Returns the shared DravoVelAdResponseSerializer instance, the same object on every call.
 */
package app.serialization12;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerProvider {

    public final KSerializer serializer() {
        return DravoVelAdResponseSerializer.INSTANCE;
    }
}
