/*
 * Returns the INSTANCE field of SeoKeywordsEntitySerializer from serializer() as a kotlinx
 * serializer.
 */
package app.acquisition;

import fr.ixvator.repositories.acquisition.entities.SeoKeywordsEntitySerializer;

import kotlinx.serialization.KSerializer;

public final class AcquisitionSerializers {
    public final KSerializer<? extends Object> serializer() {
        return SeoKeywordsEntitySerializer.INSTANCE;
    }
}
