/*
 * Returns the shared TrustPresenceSerializer instance as a KSerializer, the same object on every
 * call.
 */
package app.trust.serialization;

import kotlinx.serialization.KSerializer;

import fr.ixvator.repositories.trust.api.profile.TrustPresenceSerializer;

public final class CheckSerializerHolder {

    public final KSerializer serializer() {
        return TrustPresenceSerializer.INSTANCE;
    }

}
