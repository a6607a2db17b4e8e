/*
 * Returns the shared singleton serializer for bundle preference responses on every call.
 */
package obvomex.serializers;

import kotlinx.serialization.KSerializer;

public final class BundlePreferenceResponseSerializerProvider {

    public final KSerializer serializer() {
        return BundlePreferenceResponseSerializer.INSTANCE;
    }
}
