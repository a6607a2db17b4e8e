package trust.serializers;

import fg0.c_2;
import fr.ixvator.repositories.trust.api.feedback.TrustUserFeedbackPaginationSerializer;

public final class FeedbackSerializerProvider {

    /**
     * Returns the shared INSTANCE, so every call hands back the same serializer object.
     */
    public final c_2 serializer() {
        return TrustUserFeedbackPaginationSerializer.INSTANCE;
    }
}
