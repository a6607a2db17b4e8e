/*
 * Returns the shared TrustReputationSerializer instance as a KSerializer.
 */
package app.trust.serialization;

import kotlinx.serialization.KSerializer;

public final class RiskSerializerHolder {

    public final KSerializer serializer() {
        return TrustReputationSerializer.INSTANCE;
    }

}
