/*
 * Hands out the single EmbeddingRequestSerializer.INSTANCE whenever a KSerializer is asked for.
 */
package veldenix.serialization;

import kotlinx.serialization.KSerializer;

public final class ApiAdSerializerProvider {
    public final KSerializer serializer() {
        return EmbeddingRequestSerializer.INSTANCE;
    }
}
