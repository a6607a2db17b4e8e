/*
 * Returns the single PresenceSerializer instance used to serialize presence values.
 */
package fr.ixvator.repositories.userinfo.entities;

import kotlinx.serialization.KSerializer;

public final class PresenceCompanion {

    public final KSerializer serializer() {
        return PresenceSerializer.INSTANCE;
    }
}
