/*
 * Hands callers BannerEntityProgrammationSerializer.INSTANCE, typed as a raw KSerializer, through
 * its single serializer() method.
 */
package fr.ixvator.repositories.landingpage.entities;

import kotlinx.serialization.KSerializer;

public final class BannerEntityProgrammationSerializerAccessor {
    public final KSerializer serializer() {
        return BannerEntityProgrammationSerializer.INSTANCE;
    }
}
