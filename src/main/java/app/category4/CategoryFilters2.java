/*
 * Static holder whose initializer fills a temporary CategoryIdSet once at class load and publishes
 * the built set through a constant.
 */
package app.category4;

import app.builders.CategoryIdSet;
import app.sets.SetBuilders;

import fr.ixvator.core.categories.CategoryId;

import java.util.Collection;

public abstract class CategoryFilters2 {
    // Real estate with its subcategories, plus the listed vehicle categories.
    public static final CategoryIdSet categoryIds;

    static {
        CategoryIdSet tmp = new CategoryIdSet();
        // Adds every id returned for RealEstate, cast to a raw Collection for addAll.
        tmp.addAll((Collection) CategoryId.Companion.andSubCategoriesIds(CategoryId.RealEstate.INSTANCE));
        // Each vehicle id is the toString text of its category object.
        tmp.add(CategoryId.Vehicles.Boats.INSTANCE.toString());
        tmp.add(CategoryId.Vehicles.Cars.INSTANCE.toString());
        tmp.add(CategoryId.Vehicles.MotorbikesAndScooters.INSTANCE.toString());
        tmp.add(CategoryId.Vehicles.MotorhomesAndCaravans.INSTANCE.toString());
        tmp.add(CategoryId.Vehicles.UtilityVehicles.INSTANCE.toString());
        categoryIds = SetBuilders.build(tmp);
    }
}
