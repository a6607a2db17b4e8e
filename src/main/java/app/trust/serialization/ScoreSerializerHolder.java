/*
 * Returns the shared TrustCommunicationSerializer instance as a KSerializer.
 */
package app.trust.serialization;

import kotlinx.serialization.KSerializer;

public final class ScoreSerializerHolder {

    public final KSerializer serializer() {
        return TrustCommunicationSerializer.INSTANCE;
    }

}
