/*
 * Singleton group gathering the Animals and BusinessAndProfessionalEquipments parents plus some of
 * their subcategories; equality is by type and the hash is constant.
 */
package app.categorygroups;

import kotlin.collections.CollectionsKt;

import app.ui.compose15.RentalProfileMapper;

import fr.ixvator.core.categories.CategoryId;

import java.util.List;

public final class OtherGroup extends RentalProfileMapper {
    public static final OtherGroup INSTANCE = new OtherGroup();

    @Override
    public final List<CategoryId> categoryIds() {
        // AnimalAccessories is absent here because BdcGroup lists it; the two equipment
        // subcategories here appear in neither BdcGroup nor ObsaDexGroup.
        return CollectionsKt.listOf(CategoryId.Animals.INSTANCE, CategoryId.Animals.Pets.INSTANCE, CategoryId.Animals.LostAnimals.INSTANCE, CategoryId.BusinessAndProfessionalEquipments.INSTANCE, CategoryId.BusinessAndProfessionalEquipments.IndustrialEquipment.INSTANCE, CategoryId.BusinessAndProfessionalEquipments.ShopAndStoreEquipment.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof OtherGroup;
    }

    @Override
    public final int hashCode() {
        return -21940301;
    }

    @Override
    public final String toString() {
        // Display name is Autre and is not derived from the class name.
        return "Autre";
    }
}
