/*
 * Returns the single GetProfileResponseLinksSerializer instance used to serialize profile response
 * links.
 */
package fr.ixvator.repositories.trust.api.profile;

import kotlinx.serialization.KSerializer;

public final class GetProfileResponseLinksCompanion {

    public final KSerializer serializer() {
        return GetProfileResponseLinksSerializer.INSTANCE;
    }
}
