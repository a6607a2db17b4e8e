/*
 * Singleton group covering holiday rentals, with type-based equality, a fixed hash and the display
 * name Holidays.
 */
package app.categorygroups;

import kotlin.collections.CollectionsKt;

import app.ui.compose15.RentalProfileMapper;

import fr.ixvator.core.categories.CategoryId;

import java.util.List;

public final class HolidaysGroup extends RentalProfileMapper {
    public static final HolidaysGroup INSTANCE = new HolidaysGroup();

    @Override
    public final List<CategoryId> categoryIds() {
        // Holds the HolidayRentals parent itself followed by its VacationRentals subcategory,
        // unlike BdcGroup, which lists only subcategories.
        return CollectionsKt.listOf(CategoryId.HolidayRentals.INSTANCE, CategoryId.HolidayRentals.VacationRentals.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof HolidaysGroup;
    }

    @Override
    public final int hashCode() {
        return 1553927259;
    }

    @Override
    public final String toString() {
        return "Holidays";
    }
}
