/*
 * Groups ad category IDs into fixed verticals, each a singleton holding the category list it
 * covers. Callers test membership either with a CategoryId or, through the `in` operator, with a
 * category's string form. Bdc, Autre and Services read the AdViewNewCategoryTree remote flag when
 * each object is first initialized and append extra categories if it is enabled. Because a Kotlin
 * object initializes only once, the flag value seen on first access stays fixed for the life of
 * the process.
 */
package fr.ixvator.libraries.adviewshared.usecases.models

import fr.ixvator.config.entity.AdViewRemoteFeatureFlag
import fr.ixvator.core.categories.CategoryId

/**
 * Each subclass passes its full category list to this constructor, so `categories` is fixed once
 * that object has been initialized.
 */
sealed class AdViewVerticals(val categories: List<CategoryId>) {

    /**
     * Includes the RealEstate parent ID as well as its four subcategories, so a lookup with the
     * parent ID also matches.
     */
    object RealEstate : AdViewVerticals(
        listOf(
            CategoryId.RealEstate,
            CategoryId.RealEstate.ForSale,
            CategoryId.RealEstate.ForRent,
            CategoryId.RealEstate.ApartmentShare,
            CategoryId.RealEstate.OfficesAndShops
        )
    )

    /**
     * Not marked operator, so `id in vertical` does not compile for a CategoryId; call
     * contains(id) directly, which relies on CategoryId equality.
     */
    fun contains(categoryId: CategoryId) = categories.contains(categoryId)
    /**
     * Maps every category to its toString() form on each call and looks for an exact,
     * case-sensitive match, so `"x" in Jobs` allocates a new list every time it runs.
     */
    operator fun contains(categoryId: String) = categories.map { it.toString() }.contains(categoryId)

    /**
     * Lists only subcategories and no parent ID, so contains(CategoryId.Leisure) is false here
     * even though many Leisure children match. Built as a mutable list so the flag block can
     * append to it, then copied with toList() into a read-only list: 36 entries with the flag off,
     * 46 with it on.
     */
    object Bdc : AdViewVerticals(
        mutableListOf<CategoryId>(
            CategoryId.Animals.AnimalAccessories,
            CategoryId.Leisure.DvdMovies,
            CategoryId.Leisure.CdMusic,
            CategoryId.Leisure.Books,
            CategoryId.Leisure.Bikes,
            CategoryId.Leisure.SportsAndOutdoor,
            CategoryId.Leisure.MusicalInstruments,
            CategoryId.Leisure.Collection,
            CategoryId.Leisure.GamesAndToys,
            CategoryId.Leisure.WinesAndGastronomy,
            CategoryId.FashionAndBeauty.Clothes,
            CategoryId.FashionAndBeauty.Shoes,
            CategoryId.FashionAndBeauty.HandbagsAndAccessories,
            CategoryId.FashionAndBeauty.WatchesAndJewellery,
            CategoryId.Family.BabyEquipment,
            CategoryId.Family.BabyClothes,
            CategoryId.Family.ChildrenRoomFurniture,
            CategoryId.Electronics.Computers,
            CategoryId.Electronics.Consoles,
            CategoryId.Electronics.PhotoAudioAndVideo,
            CategoryId.Electronics.PhonesAndSmartDevices,
            CategoryId.HouseAndGarden.Furniture,
            CategoryId.HouseAndGarden.HouseAppliances,
            CategoryId.HouseAndGarden.Tableware,
            CategoryId.HouseAndGarden.Decoration,
            CategoryId.HouseAndGarden.HouseholdLinen,
            CategoryId.HouseAndGarden.DiyAndToolsWork,
            CategoryId.HouseAndGarden.GardeningAndPlants,
            CategoryId.Vehicles.CarEquipments,
            CategoryId.Vehicles.MotorcycleEquipments,
            CategoryId.Vehicles.CaravansEquipments,
            CategoryId.Vehicles.BoatsEquipments,
            CategoryId.BusinessAndProfessionalEquipments.RestaurantAndHotelEquipment,
            CategoryId.BusinessAndProfessionalEquipments.OfficeFurnishingsAndEquipments,
            CategoryId.BusinessAndProfessionalEquipments.MedicalEquipment,
            CategoryId.Miscellaneous.Other
        ).apply {
            // Evaluated once, when Bdc is first accessed; later flag changes do not update the
            // list.
            if (AdViewRemoteFeatureFlag.AdViewNewCategoryTree.isEnabled) {
                addAll(
                    listOf(
                        CategoryId.Electronics.ComputerAccessories,
                        CategoryId.Electronics.PhoneAndSmartDeviceAccessories,
                        CategoryId.Electronics.TabletsAndReaders,
                        CategoryId.Electronics.VideoGames,

                        CategoryId.FashionAndBeauty.BeautyAndHealth,

                        CategoryId.HouseAndGarden.StationeryAndSupplies,

                        CategoryId.Leisure.ArtAndAntiques,
                        CategoryId.Leisure.BikingEquipments,
                        CategoryId.Leisure.ModelBuilding,
                        CategoryId.Leisure.Needlework
                    )
                )
            }
        }.toList()
    )

    /**
     * Covers whole vehicles, while the equipment subcategories of Vehicles sit in Bdc.
     */
    object Vehicle : AdViewVerticals(
        listOf(
            CategoryId.Vehicles,
            CategoryId.Vehicles.Cars,
            CategoryId.Vehicles.MotorbikesAndScooters,
            CategoryId.Vehicles.MotorhomesAndCaravans,
            CategoryId.Vehicles.UtilityVehicles,
            CategoryId.Vehicles.Boats
        )
    )

    /**
     * Uses the same mutable-then-toList pattern as Bdc: 8 entries with the flag off, 12 with it
     * on.
     */
    object Autre : AdViewVerticals(
        mutableListOf<CategoryId>(
            CategoryId.BusinessAndProfessionalEquipments,
            CategoryId.BusinessAndProfessionalEquipments.AgriculturalMaterial,
            CategoryId.BusinessAndProfessionalEquipments.HandlingLifting,
            CategoryId.BusinessAndProfessionalEquipments.BuildingEquipment,
            CategoryId.BusinessAndProfessionalEquipments.IndustrialEquipment,
            CategoryId.BusinessAndProfessionalEquipments.ShopAndStoreEquipment,
            CategoryId.Animals,
            CategoryId.Animals.Animals
        ).apply {
            // Read only once, at first access to Autre, just like the check in Bdc.
            if (AdViewRemoteFeatureFlag.AdViewNewCategoryTree.isEnabled) {
                addAll(
                    listOf(
                        CategoryId.Animals.LostAnimals,
                        CategoryId.BusinessAndProfessionalEquipments.HeavyTrucks,
                        CategoryId.BusinessAndProfessionalEquipments.Tractors,
                        CategoryId.Leisure.EsotericAndSpiritual
                    )
                )
            }
        }.toList()
    )

    object Jobs : AdViewVerticals(
        listOf(
            CategoryId.Jobs,
            CategoryId.Jobs.JobOffers,
            CategoryId.Jobs.ProfessionalTraining
        )
    )

    /**
     * Holds 6 entries with the flag off and 16 with it on; the flag is read once, at first access.
     */
    object Services : AdViewVerticals(
        mutableListOf<CategoryId>(
            CategoryId.Services,
            CategoryId.Services.OtherServices,
            CategoryId.Services.Ticketing,
            CategoryId.Services.Events,
            CategoryId.Services.PrivateLessons,
            CategoryId.Services.Carsharing,
        ).apply {
            if (AdViewRemoteFeatureFlag.AdViewNewCategoryTree.isEnabled) {
                addAll(
                    listOf(
                        CategoryId.Services.AnimalCareAndTraining,
                        CategoryId.Services.ArtistsAndMusicians,
                        CategoryId.Services.BabySitting,
                        CategoryId.Services.ElectronicRepairs,
                        CategoryId.Services.EventServices,
                        CategoryId.Services.HomeAndGardenServices,
                        CategoryId.Services.MovingServices,
                        CategoryId.Services.NeighbourhoodHelp,
                        CategoryId.Services.PeopleCare,
                        CategoryId.Services.VehicleRepairs,
                    )
                )
            }
        }.toList()
    )

    object Holidays : AdViewVerticals(
        listOf(
            CategoryId.HolidayRentals,
            CategoryId.HolidayRentals.VacationRentals
        )
    )

    /**
     * Hotels is a subcategory of HolidayRentals but has its own vertical, so
     * Holidays.contains(CategoryId.HolidayRentals.Hotels) is false.
     */
    object Hotels : AdViewVerticals(
        listOf(
            CategoryId.HolidayRentals.Hotels
        )
    )
}
