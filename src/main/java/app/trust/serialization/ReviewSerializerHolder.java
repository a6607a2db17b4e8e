/*
 * Returns the shared TrustReputationFeedbackSerializer instance as a KSerializer.
 */
package app.trust.serialization;

import kotlinx.serialization.KSerializer;

public final class ReviewSerializerHolder {

    public final KSerializer serializer() {
        return TrustReputationFeedbackSerializer.INSTANCE;
    }

}
