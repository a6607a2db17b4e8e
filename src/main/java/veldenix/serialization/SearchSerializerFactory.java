/*
 * Hands out the single EmbeddingResponseSerializer.INSTANCE whenever a KSerializer is asked for.
 */
package veldenix.serialization;

import kotlinx.serialization.KSerializer;

public final class SearchSerializerFactory {
    public final KSerializer serializer() {
        return EmbeddingResponseSerializer.INSTANCE;
    }
}
