/*
 * Returns the shared TrustIdentitySerializer instance as a KSerializer on every call.
 */
package app.trust.serialization;

import kotlinx.serialization.KSerializer;

public final class DetailSerializerHolder {

    public final KSerializer serializer() {
        return TrustIdentitySerializer.INSTANCE;
    }

}
