/*
 * Singleton group for vehicle ids, compared by type only, with a constant hash and the display
 * name Vehicle.
 */
package app.categorygroups;

import kotlin.collections.CollectionsKt;

import app.ui.compose15.RentalProfileMapper;

import fr.ixvator.core.categories.CategoryId;

import java.util.List;

public final class VehiclesGroup extends RentalProfileMapper {
    public static final VehiclesGroup INSTANCE = new VehiclesGroup();

    @Override
    public final List<CategoryId> categoryIds() {
        // Holds the Vehicles parent and five vehicle subcategories; the equipment subcategories of
        // Vehicles sit in BdcGroup instead.
        return CollectionsKt.listOf(CategoryId.Vehicles.INSTANCE, CategoryId.Vehicles.Cars.INSTANCE, CategoryId.Vehicles.MotorbikesAndScooters.INSTANCE, CategoryId.Vehicles.MotorhomesAndCaravans.INSTANCE, CategoryId.Vehicles.UtilityVehicles.INSTANCE, CategoryId.Vehicles.Boats.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof VehiclesGroup;
    }

    @Override
    public final int hashCode() {
        return 1378500076;
    }

    @Override
    public final String toString() {
        // Singular Vehicle, unlike the class name VehiclesGroup.
        return "Vehicle";
    }
}
