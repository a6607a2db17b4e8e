/*
 * serializer() returns the shared GetUserFeedbacksResponseSerializer INSTANCE on every call.
 */
package trust.serializers;

import kotlinx.serialization.KSerializer;

public final class SearchSerializerProvider {

    public final KSerializer serializer() {
        return GetUserFeedbacksResponseSerializer.INSTANCE;
    }
}
