/*
 * serializer() returns the shared GetItemReputationAndFeedbacksResponseSerializer INSTANCE on
 * every call.
 */
package trust.serializers;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializerProvider {

    public final KSerializer serializer() {
        return GetItemReputationAndFeedbacksResponseSerializer.INSTANCE;
    }
}
