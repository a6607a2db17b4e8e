/*
 * Returns the WarrantyProductSerializer singleton as this companion's kotlinx KSerializer.
 */
package fr.ixvator.repositories.addetail.model;

import kotlinx.serialization.KSerializer;

public final class AdDetailSectionCompanion {
    public final KSerializer serializer() {
        return WarrantyProductSerializer.INSTANCE;
    }
}
