/*
 * Singleton group for real estate ids, with type-based equality, a fixed hash and the display name
 * RealEstate.
 */
package app.categorygroups;

import kotlin.collections.CollectionsKt;

import app.ui.compose15.RentalProfileMapper;

import fr.ixvator.core.categories.CategoryId;

import java.util.List;

public final class RealEstateGroup extends RentalProfileMapper {
    public static final RealEstateGroup INSTANCE = new RealEstateGroup();

    @Override
    public final List<CategoryId> categoryIds() {
        // Five ids: the RealEstate parent first, then ForSale, ForRent, ApartmentShare and
        // OfficesAndShops.
        return CollectionsKt.listOf(CategoryId.RealEstate.INSTANCE, CategoryId.RealEstate.ForSale.INSTANCE, CategoryId.RealEstate.ForRent.INSTANCE, CategoryId.RealEstate.ApartmentShare.INSTANCE, CategoryId.RealEstate.OfficesAndShops.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RealEstateGroup;
    }

    @Override
    public final int hashCode() {
        // Constant hash matches equals, since all RealEstateGroup objects compare equal.
        return 1700408266;
    }

    @Override
    public final String toString() {
        return "RealEstate";
    }
}
