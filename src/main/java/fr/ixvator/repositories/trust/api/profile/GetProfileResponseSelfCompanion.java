/*
 * Returns the single GetProfileResponseSelfSerializer instance used to serialize profile response
 * self entries.
 */
package fr.ixvator.repositories.trust.api.profile;

import kotlinx.serialization.KSerializer;

public final class GetProfileResponseSelfCompanion {

    public final KSerializer serializer() {
        return GetProfileResponseSelfSerializer.INSTANCE;
    }
}
