/*
 * Hands callers ImageCarrouselEntityImageSerializer.INSTANCE, typed as a raw KSerializer, through
 * its single serializer() method.
 */
package fr.ixvator.repositories.landingpage.entities;

import kotlinx.serialization.KSerializer;

public final class ImageCarrouselEntityImageSerializerAccessor {
    public final KSerializer serializer() {
        return ImageCarrouselEntityImageSerializer.INSTANCE;
    }
}
