/*
 * Singleton group holding the Services parent and its subcategories, compared by type only, with a
 * fixed hash and the display name Services.
 */
package app.categorygroups;

import kotlin.collections.CollectionsKt;

import app.ui.compose15.RentalProfileMapper;

import fr.ixvator.core.categories.CategoryId;

import java.util.List;

public final class ServicesGroup extends RentalProfileMapper {
    public static final ServicesGroup INSTANCE = new ServicesGroup();

    @Override
    public final List<CategoryId> categoryIds() {
        // Sixteen ids: the Services parent first, then fifteen subcategories in alphabetical
        // order, so a new entry's position is easy to find.
        return CollectionsKt.listOf(CategoryId.Services.INSTANCE, CategoryId.Services.AnimalCareAndTraining.INSTANCE, CategoryId.Services.ArtistsAndMusicians.INSTANCE, CategoryId.Services.BabySitting.INSTANCE, CategoryId.Services.Carsharing.INSTANCE, CategoryId.Services.ElectronicRepairs.INSTANCE, CategoryId.Services.Events.INSTANCE, CategoryId.Services.EventServices.INSTANCE, CategoryId.Services.HomeAndGardenServices.INSTANCE, CategoryId.Services.MovingServices.INSTANCE, CategoryId.Services.NeighbourhoodHelp.INSTANCE, CategoryId.Services.OtherServices.INSTANCE, CategoryId.Services.PeopleCare.INSTANCE, CategoryId.Services.PrivateLessons.INSTANCE, CategoryId.Services.Ticketing.INSTANCE, CategoryId.Services.VehicleRepairs.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Accepts any ServicesGroup object, so equality never depends on identity with INSTANCE.
        return obj instanceof ServicesGroup;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays valid because equals ignores all state.
        return -851166818;
    }

    @Override
    public final String toString() {
        return "Services";
    }
}
