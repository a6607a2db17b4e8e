/*
 * Defines one group of 45 subcategory ids drawn from nine top-level categories, shared through a
 * single instance. Equality depends only on the type, so this object equals any other BdcGroup and
 * hashes to a fixed constant. Its display string is Bdc, and the class keeps no instance state.
 */
package app.categorygroups;

import kotlin.collections.CollectionsKt;

import app.ui.compose15.RentalProfileMapper;

import fr.ixvator.core.categories.CategoryId;

import java.util.List;

public final class BdcGroup extends RentalProfileMapper {
    /**
     * Shared instance; the class has no instance fields, so any other instance behaves the same as
     * this one.
     */
    public static final BdcGroup INSTANCE = new BdcGroup();

    /**
     * Builds a new list of 45 ids on every call, grouped by parent in the order Animals, Leisure,
     * FashionAndBeauty, Family, Electronics, HouseAndGarden, Vehicles,
     * BusinessAndProfessionalEquipments and Miscellaneous.
     */
    @Override
    public final List<CategoryId> categoryIds() {
        // Lists only subcategories, never a parent, across many top-level categories; vehicle and
        // professional equipment entries here must not also appear in VehiclesGroup or
        // ObsaDexGroup lists, which hold the other subcategories of those parents. Adding
        // an id here without removing it elsewhere would place it in two groups.
        return CollectionsKt.listOf(CategoryId.Animals.AnimalAccessories.INSTANCE, CategoryId.Leisure.ArtAndAntiques.INSTANCE, CategoryId.Leisure.BikingEquipments.INSTANCE, CategoryId.Leisure.DvdMovies.INSTANCE, CategoryId.Leisure.CdMusic.INSTANCE, CategoryId.Leisure.Books.INSTANCE, CategoryId.Leisure.Bikes.INSTANCE, CategoryId.Leisure.ModelBuilding.INSTANCE, CategoryId.Leisure.Needlework.INSTANCE, CategoryId.Leisure.SportsAndOutdoor.INSTANCE, CategoryId.Leisure.MusicalInstruments.INSTANCE, CategoryId.Leisure.Collection.INSTANCE, CategoryId.Leisure.GamesAndToys.INSTANCE, CategoryId.Leisure.WinesAndGastronomy.INSTANCE, CategoryId.FashionAndBeauty.Clothes.INSTANCE, CategoryId.FashionAndBeauty.Shoes.INSTANCE, CategoryId.FashionAndBeauty.HandbagsAndAccessories.INSTANCE, CategoryId.FashionAndBeauty.WatchesAndJewellery.INSTANCE, CategoryId.Family.BabyEquipment.INSTANCE, CategoryId.Family.BabyClothes.INSTANCE, CategoryId.Family.ChildrenRoomFurniture.INSTANCE, CategoryId.Electronics.Computers.INSTANCE, CategoryId.Electronics.ComputerAccessories.INSTANCE, CategoryId.Electronics.Consoles.INSTANCE, CategoryId.Electronics.PhotoAudioAndVideo.INSTANCE, CategoryId.Electronics.PhonesAndSmartDevices.INSTANCE, CategoryId.Electronics.PhoneAndSmartDeviceAccessories.INSTANCE, CategoryId.Electronics.TabletsAndReaders.INSTANCE, CategoryId.Electronics.VideoGames.INSTANCE, CategoryId.HouseAndGarden.Furniture.INSTANCE, CategoryId.HouseAndGarden.HouseAppliances.INSTANCE, CategoryId.HouseAndGarden.Tableware.INSTANCE, CategoryId.HouseAndGarden.Decoration.INSTANCE, CategoryId.HouseAndGarden.HouseholdLinen.INSTANCE, CategoryId.HouseAndGarden.DiyAndToolsWork.INSTANCE, CategoryId.HouseAndGarden.GardeningAndPlants.INSTANCE, CategoryId.HouseAndGarden.StationeryAndSupplies.INSTANCE, CategoryId.Vehicles.CarEquipments.INSTANCE, CategoryId.Vehicles.MotorcycleEquipments.INSTANCE, CategoryId.Vehicles.CaravansEquipments.INSTANCE, CategoryId.Vehicles.BoatsEquipments.INSTANCE, CategoryId.BusinessAndProfessionalEquipments.RestaurantAndHotelEquipment.INSTANCE, CategoryId.BusinessAndProfessionalEquipments.OfficeFurnishingsAndEquipments.INSTANCE, CategoryId.BusinessAndProfessionalEquipments.MedicalEquipment.INSTANCE, CategoryId.Miscellaneous.Other.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matches any BdcGroup, not only INSTANCE, so a second instance still compares equal.
        return obj instanceof BdcGroup;
    }

    @Override
    public final int hashCode() {
        // Fixed value, consistent with equals because every BdcGroup is equal to every other.
        return 1139641121;
    }

    @Override
    public final String toString() {
        // Short display name that does not depend on the list contents.
        return "Bdc";
    }
}
