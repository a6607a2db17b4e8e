/*
 * Returns the serializer for TrustPresence.Status, read from that enum's cached serializer
 * delegate on each call.
 */
package fr.ixvator.repositories.trust.api.profile;

import kotlinx.serialization.KSerializer;

public final class TrustPresenceStatusCompanion {

    public final KSerializer serializer() {
        return (KSerializer) TrustPresence.Status.$cachedSerializer$delegate.getValue();
    }
}
