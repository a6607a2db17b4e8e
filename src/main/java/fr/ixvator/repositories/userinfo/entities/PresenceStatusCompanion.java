/*
 * Returns the serializer for UserCardApiResponse.Presence.Status, read from that enum's cached
 * serializer delegate.
 */
package fr.ixvator.repositories.userinfo.entities;

import kotlinx.serialization.KSerializer;

public final class PresenceStatusCompanion {

    public final KSerializer serializer() {
        return (KSerializer) UserCardApiResponse.Presence.Status.$cachedSerializer$delegate.getValue();
    }
}
