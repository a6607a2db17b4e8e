/*
 * Returns the shared singleton serializer for bundle eligibility responses on every call.
 */
package obvomex.serializers;

import kotlinx.serialization.KSerializer;

public final class BundleEligibilityResponseSerializerProvider {

    public final KSerializer serializer() {
        return BundleEligibilityResponseSerializer.INSTANCE;
    }
}
