/*
 * Singleton group for five BusinessAndProfessionalEquipments subcategories, compared by type only,
 * with a fixed hash and the display name ObsaDex.
 */
package app.categorygroups;

import kotlin.collections.CollectionsKt;

import app.ui.compose15.RentalProfileMapper;

import fr.ixvator.core.categories.CategoryId;

import java.util.List;

public final class ObsaDexGroup extends RentalProfileMapper {
    public static final ObsaDexGroup INSTANCE = new ObsaDexGroup();

    @Override
    public final List<CategoryId> categoryIds() {
        // Lists only subcategories and no parent: the BusinessAndProfessionalEquipments parent
        // itself sits in OtherGroup, and its other subcategories are split between BdcGroup and
        // OtherGroup.
        return CollectionsKt.listOf(CategoryId.BusinessAndProfessionalEquipments.AgriculturalMaterial.INSTANCE, CategoryId.BusinessAndProfessionalEquipments.HandlingLifting.INSTANCE, CategoryId.BusinessAndProfessionalEquipments.BuildingEquipment.INSTANCE, CategoryId.BusinessAndProfessionalEquipments.HeavyTrucks.INSTANCE, CategoryId.BusinessAndProfessionalEquipments.Tractors.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ObsaDexGroup;
    }

    @Override
    public final int hashCode() {
        return -864373497;
    }

    @Override
    public final String toString() {
        return "ObsaDex";
    }
}
