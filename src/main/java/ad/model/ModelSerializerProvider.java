/*
 * Returns the shared ModelSerializer instance from serializer() as a raw KSerializer.
 */
package ad.model;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerProvider {

    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
