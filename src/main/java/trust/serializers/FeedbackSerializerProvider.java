/*
 * serializer() returns the shared TrustUserFeedbackPaginationSerializer INSTANCE from the feedback
 * API package on every call.
 */
package trust.serializers;

import kotlinx.serialization.KSerializer;
import fr.ixvator.repositories.trust.api.feedback.TrustUserFeedbackPaginationSerializer;

public final class FeedbackSerializerProvider {

    public final KSerializer serializer() {
        return TrustUserFeedbackPaginationSerializer.INSTANCE;
    }
}
