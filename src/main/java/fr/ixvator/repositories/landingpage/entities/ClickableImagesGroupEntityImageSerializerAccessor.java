/*
 * Hands callers ClickableImagesGroupEntityImageSerializer.INSTANCE, typed as a raw KSerializer,
 * through its single serializer() method.
 */
package fr.ixvator.repositories.landingpage.entities;

import kotlinx.serialization.KSerializer;

public final class ClickableImagesGroupEntityImageSerializerAccessor {
    public final KSerializer serializer() {
        return ClickableImagesGroupEntityImageSerializer.INSTANCE;
    }
}
