/*
 * Returns the shared ModelSerializer instance as this model's kotlinx KSerializer.
 */
package app.jalrimex;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerCompanion {

    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }

}
