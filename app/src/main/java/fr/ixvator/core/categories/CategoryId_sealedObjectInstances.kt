/*
 * Returns the complete set of CategoryId objects from a hand-written list rather than by
 * inspecting the sealed hierarchy, so the set holds exactly what is listed below. The list lives
 * in an extension on KClass<CategoryId>, and an extension on the CategoryId companion forwards to
 * it, so both entry points return equal sets. Any CategoryId object added to the hierarchy must
 * also be added to this list, or callers of either function will not see it.
 */
package fr.ixvator.core.categories

import kotlin.reflect.KClass

/**
 * The receiver is never read; it only lets callers write
 * CategoryId::class.sealedObjectInstances(). No reflection is involved, and each call builds a new
 * set from the literals below.
 */
fun KClass<CategoryId>.sealedObjectInstances(): Set<CategoryId> {
    // setOf keeps insertion order when iterated, so entries come out grouped as written: each
    // top-level object followed by its nested objects, for example Animals, then
    // Animals.AnimalAccessories, Animals.Animals and Animals.LostAnimals, with the top-level
    // groups in alphabetical order. An entry written twice would be collapsed silently rather than
    // reported.
    return setOf(
        CategoryId.All,
        CategoryId.Animals,
        CategoryId.Animals.AnimalAccessories,
        CategoryId.Animals.Animals,
        CategoryId.Animals.LostAnimals,
        CategoryId.BusinessAndProfessionalEquipments,
        CategoryId.BusinessAndProfessionalEquipments.AgriculturalMaterial,
        CategoryId.BusinessAndProfessionalEquipments.BuildingEquipment,
        CategoryId.BusinessAndProfessionalEquipments.HandlingLifting,
        CategoryId.BusinessAndProfessionalEquipments.HeavyTrucks,
        CategoryId.BusinessAndProfessionalEquipments.IndustrialEquipment,
        CategoryId.BusinessAndProfessionalEquipments.MedicalEquipment,
        CategoryId.BusinessAndProfessionalEquipments.OfficeFurnishingsAndEquipments,
        CategoryId.BusinessAndProfessionalEquipments.RestaurantAndHotelEquipment,
        CategoryId.BusinessAndProfessionalEquipments.ShopAndStoreEquipment,
        CategoryId.BusinessAndProfessionalEquipments.Tractors,
        CategoryId.Donations,
        CategoryId.Electronics,
        CategoryId.Electronics.ComputerAccessories,
        CategoryId.Electronics.Computers,
        CategoryId.Electronics.Consoles,
        CategoryId.Electronics.PhoneAndSmartDeviceAccessories,
        CategoryId.Electronics.PhonesAndSmartDevices,
        CategoryId.Electronics.PhotoAudioAndVideo,
        CategoryId.Electronics.TabletsAndReaders,
        CategoryId.Electronics.VideoGames,
        CategoryId.Family,
        CategoryId.Family.BabyClothes,
        CategoryId.Family.BabyEquipment,
        CategoryId.Family.ChildrenRoomFurniture,
        CategoryId.FashionAndBeauty,
        CategoryId.FashionAndBeauty.BeautyAndHealth,
        CategoryId.FashionAndBeauty.Clothes,
        CategoryId.FashionAndBeauty.HandbagsAndAccessories,
        CategoryId.FashionAndBeauty.Shoes,
        CategoryId.FashionAndBeauty.WatchesAndJewellery,
        CategoryId.HolidayRentals,
        CategoryId.HolidayRentals.Hotels,
        CategoryId.HolidayRentals.VacationRentals,
        CategoryId.HouseAndGarden,
        CategoryId.HouseAndGarden.Decoration,
        CategoryId.HouseAndGarden.DiyAndToolsWork,
        CategoryId.HouseAndGarden.Furniture,
        CategoryId.HouseAndGarden.GardeningAndPlants,
        CategoryId.HouseAndGarden.HouseAppliances,
        CategoryId.HouseAndGarden.HouseholdLinen,
        CategoryId.HouseAndGarden.StationeryAndSupplies,
        CategoryId.HouseAndGarden.Tableware,
        CategoryId.Jobs,
        CategoryId.Jobs.JobOffers,
        CategoryId.Jobs.ProfessionalTraining,
        CategoryId.Leisure,
        CategoryId.Leisure.ArtAndAntiques,
        CategoryId.Leisure.Bikes,
        CategoryId.Leisure.BikingEquipments,
        CategoryId.Leisure.Books,
        CategoryId.Leisure.CdMusic,
        CategoryId.Leisure.Collection,
        CategoryId.Leisure.DvdMovies,
        CategoryId.Leisure.EsotericAndSpiritual,
        CategoryId.Leisure.GamesAndToys,
        CategoryId.Leisure.ModelBuilding,
        CategoryId.Leisure.MusicalInstruments,
        CategoryId.Leisure.Needlework,
        CategoryId.Leisure.SportsAndOutdoor,
        CategoryId.Leisure.WinesAndGastronomy,
        CategoryId.Miscellaneous,
        CategoryId.Miscellaneous.Other,
        CategoryId.RealEstate,
        CategoryId.RealEstate.ApartmentShare,
        CategoryId.RealEstate.ForRent,
        CategoryId.RealEstate.ForSale,
        CategoryId.RealEstate.OfficesAndShops,
        CategoryId.Services,
        CategoryId.Services.AnimalCareAndTraining,
        CategoryId.Services.ArtistsAndMusicians,
        CategoryId.Services.BabySitting,
        CategoryId.Services.Carsharing,
        CategoryId.Services.ElectronicRepairs,
        CategoryId.Services.EventServices,
        CategoryId.Services.Events,
        CategoryId.Services.HomeAndGardenServices,
        CategoryId.Services.MovingServices,
        CategoryId.Services.NeighbourhoodHelp,
        CategoryId.Services.OtherServices,
        CategoryId.Services.PeopleCare,
        CategoryId.Services.PrivateLessons,
        CategoryId.Services.Ticketing,
        CategoryId.Services.VehicleRepairs,
        CategoryId.Unknown,
        CategoryId.Vehicles,
        CategoryId.Vehicles.Boats,
        CategoryId.Vehicles.BoatsEquipments,
        CategoryId.Vehicles.CarEquipments,
        CategoryId.Vehicles.CaravansEquipments,
        CategoryId.Vehicles.Cars,
        CategoryId.Vehicles.MotorbikesAndScooters,
        CategoryId.Vehicles.MotorcycleEquipments,
        CategoryId.Vehicles.MotorhomesAndCaravans,
        CategoryId.Vehicles.UtilityVehicles
    )
}

/**
 * Lets callers write CategoryId.sealedObjectInstances() without a class reference; this needs
 * CategoryId to declare a companion object.
 */
fun CategoryId.Companion.sealedObjectInstances(): Set<CategoryId> {
    // Forwarding keeps a single list as the only source, so the two functions cannot drift apart.
    return CategoryId::class.sealedObjectInstances()
}
