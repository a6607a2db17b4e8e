/*
 * Declares, group by group, which category IDs are ready for dynamic deposit and exposes them as
 * one flat list of strings. Each private set gathers the CategoryId objects of one top-level area,
 * and DYNAMIC_DEPOSIT_READY_CATEGORIES merges them into the only public value.
 * ZalraRixEnrollmentUseCaseImpl reads that list to filter requested IDs before asking Houston,
 * unless AdLifeFeatureFlags.ZalraRixIgnoreLocalReadyCategoryList is enabled, in which case the
 * list is bypassed.
 */
package fr.ixvator.usecases.dynamicdepositenrollment

import fr.ixvator.core.categories.CategoryId.Animals.AnimalAccessories
import fr.ixvator.core.categories.CategoryId.Animals.Animals
import fr.ixvator.core.categories.CategoryId.Animals.LostAnimals
import fr.ixvator.core.categories.CategoryId.BusinessAndProfessionalEquipments.AgriculturalMaterial
import fr.ixvator.core.categories.CategoryId.BusinessAndProfessionalEquipments.BuildingEquipment
import fr.ixvator.core.categories.CategoryId.BusinessAndProfessionalEquipments.HandlingLifting
import fr.ixvator.core.categories.CategoryId.BusinessAndProfessionalEquipments.HeavyTrucks
import fr.ixvator.core.categories.CategoryId.BusinessAndProfessionalEquipments.IndustrialEquipment
import fr.ixvator.core.categories.CategoryId.BusinessAndProfessionalEquipments.MedicalEquipment
import fr.ixvator.core.categories.CategoryId.BusinessAndProfessionalEquipments.OfficeFurnishingsAndEquipments
import fr.ixvator.core.categories.CategoryId.BusinessAndProfessionalEquipments.RestaurantAndHotelEquipment
import fr.ixvator.core.categories.CategoryId.BusinessAndProfessionalEquipments.ShopAndStoreEquipment
import fr.ixvator.core.categories.CategoryId.BusinessAndProfessionalEquipments.Tractors
import fr.ixvator.core.categories.CategoryId.Electronics.ComputerAccessories
import fr.ixvator.core.categories.CategoryId.Electronics.Computers
import fr.ixvator.core.categories.CategoryId.Electronics.Consoles
import fr.ixvator.core.categories.CategoryId.Electronics.PhoneAndSmartDeviceAccessories
import fr.ixvator.core.categories.CategoryId.Electronics.PhonesAndSmartDevices
import fr.ixvator.core.categories.CategoryId.Electronics.PhotoAudioAndVideo
import fr.ixvator.core.categories.CategoryId.Electronics.TabletsAndReaders
import fr.ixvator.core.categories.CategoryId.Electronics.VideoGames
import fr.ixvator.core.categories.CategoryId.Family.BabyClothes
import fr.ixvator.core.categories.CategoryId.Family.BabyEquipment
import fr.ixvator.core.categories.CategoryId.Family.ChildrenRoomFurniture
import fr.ixvator.core.categories.CategoryId.FashionAndBeauty
import fr.ixvator.core.categories.CategoryId.FashionAndBeauty.BeautyAndHealth
import fr.ixvator.core.categories.CategoryId.FashionAndBeauty.Clothes
import fr.ixvator.core.categories.CategoryId.FashionAndBeauty.HandbagsAndAccessories
import fr.ixvator.core.categories.CategoryId.FashionAndBeauty.WatchesAndJewellery
import fr.ixvator.core.categories.CategoryId.HolidayRentals
import fr.ixvator.core.categories.CategoryId.HouseAndGarden.Decoration
import fr.ixvator.core.categories.CategoryId.HouseAndGarden.DiyAndToolsWork
import fr.ixvator.core.categories.CategoryId.HouseAndGarden.Furniture
import fr.ixvator.core.categories.CategoryId.HouseAndGarden.GardeningAndPlants
import fr.ixvator.core.categories.CategoryId.HouseAndGarden.HouseAppliances
import fr.ixvator.core.categories.CategoryId.HouseAndGarden.HouseholdLinen
import fr.ixvator.core.categories.CategoryId.HouseAndGarden.StationeryAndSupplies
import fr.ixvator.core.categories.CategoryId.HouseAndGarden.Tableware
import fr.ixvator.core.categories.CategoryId.Jobs.JobOffers
import fr.ixvator.core.categories.CategoryId.Jobs.ProfessionalTraining
import fr.ixvator.core.categories.CategoryId.Leisure
import fr.ixvator.core.categories.CategoryId.Leisure.ArtAndAntiques
import fr.ixvator.core.categories.CategoryId.Leisure.Bikes
import fr.ixvator.core.categories.CategoryId.Leisure.BikingEquipments
import fr.ixvator.core.categories.CategoryId.Leisure.Books
import fr.ixvator.core.categories.CategoryId.Leisure.CdMusic
import fr.ixvator.core.categories.CategoryId.Leisure.Collection
import fr.ixvator.core.categories.CategoryId.Leisure.EsotericAndSpiritual
import fr.ixvator.core.categories.CategoryId.Leisure.GamesAndToys
import fr.ixvator.core.categories.CategoryId.Leisure.ModelBuilding
import fr.ixvator.core.categories.CategoryId.Leisure.MusicalInstruments
import fr.ixvator.core.categories.CategoryId.Leisure.Needlework
import fr.ixvator.core.categories.CategoryId.Leisure.SportsAndOutdoor
import fr.ixvator.core.categories.CategoryId.Leisure.WinesAndGastronomy
import fr.ixvator.core.categories.CategoryId.Miscellaneous
import fr.ixvator.core.categories.CategoryId.RealEstate.ApartmentShare
import fr.ixvator.core.categories.CategoryId.RealEstate.ForRent
import fr.ixvator.core.categories.CategoryId.RealEstate.ForSale
import fr.ixvator.core.categories.CategoryId.RealEstate.OfficesAndShops
import fr.ixvator.core.categories.CategoryId.Services
import fr.ixvator.core.categories.CategoryId.Services.AnimalCareAndTraining
import fr.ixvator.core.categories.CategoryId.Services.ArtistsAndMusicians
import fr.ixvator.core.categories.CategoryId.Services.BabySitting
import fr.ixvator.core.categories.CategoryId.Services.Carsharing
import fr.ixvator.core.categories.CategoryId.Services.ElectronicRepairs
import fr.ixvator.core.categories.CategoryId.Services.EventServices
import fr.ixvator.core.categories.CategoryId.Services.HomeAndGardenServices
import fr.ixvator.core.categories.CategoryId.Services.MovingServices
import fr.ixvator.core.categories.CategoryId.Services.NeighbourhoodHelp
import fr.ixvator.core.categories.CategoryId.Services.OtherServices
import fr.ixvator.core.categories.CategoryId.Services.PeopleCare
import fr.ixvator.core.categories.CategoryId.Services.PrivateLessons
import fr.ixvator.core.categories.CategoryId.Services.VehicleRepairs
import fr.ixvator.core.categories.CategoryId.Vehicles.Boats
import fr.ixvator.core.categories.CategoryId.Vehicles.BoatsEquipments
import fr.ixvator.core.categories.CategoryId.Vehicles.CarEquipments
import fr.ixvator.core.categories.CategoryId.Vehicles.CaravansEquipments
import fr.ixvator.core.categories.CategoryId.Vehicles.Cars
import fr.ixvator.core.categories.CategoryId.Vehicles.MotorbikesAndScooters
import fr.ixvator.core.categories.CategoryId.Vehicles.MotorcycleEquipments
import fr.ixvator.core.categories.CategoryId.Vehicles.MotorhomesAndCaravans
import fr.ixvator.core.categories.CategoryId.Vehicles.UtilityVehicles

/**
 * Three animal categories; every set here is private and feeds only
 * DYNAMIC_DEPOSIT_READY_CATEGORIES.
 */
private val CATEGORIES_ANIMALS = setOf(
    AnimalAccessories,
    Animals,
    LostAnimals
)

/**
 * Ten professional-equipment categories; removing one means that, with the ignore flag off,
 * isCategoryEnrolled returns false for it without querying Houston.
 */
private val CATEGORIES_BUSINESS_AND_PROFESSIONAL_EQUIPMENTS = setOf(
    AgriculturalMaterial,
    BuildingEquipment,
    HandlingLifting,
    HeavyTrucks,
    IndustrialEquipment,
    MedicalEquipment,
    OfficeFurnishingsAndEquipments,
    RestaurantAndHotelEquipment,
    ShopAndStoreEquipment,
    Tractors
)

/**
 * Eight electronics categories; like the other sets, entries stay CategoryId objects and are
 * turned into strings only when the final list is built.
 */
private val CATEGORIES_CONSUMER_GOODS_ELECTRONICS = setOf(
    ComputerAccessories,
    Computers,
    Consoles,
    PhoneAndSmartDeviceAccessories,
    PhonesAndSmartDevices,
    PhotoAudioAndVideo,
    TabletsAndReaders,
    VideoGames
)

/**
 * Three family categories; listing an ID here only makes it eligible, and whether it is enrolled
 * still depends on the Houston verdict.
 */
private val CATEGORIES_CONSUMER_GOODS_FAMILY = setOf(
    BabyClothes,
    BabyEquipment,
    ChildrenRoomFurniture
)

/**
 * Five fashion and beauty categories; Shoes is written through its imported parent object
 * FashionAndBeauty rather than imported on its own.
 */
private val CATEGORIES_CONSUMER_GOODS_FASHION_AND_BEAUTY = setOf(
    BeautyAndHealth,
    Clothes,
    HandbagsAndAccessories,
    FashionAndBeauty.Shoes,
    WatchesAndJewellery
)

/**
 * Eight house and garden categories; order inside a set has no effect, since the result is used
 * only for membership checks.
 */
private val CATEGORIES_CONSUMER_GOODS_HOUSE_AND_GARDEN = setOf(
    Decoration,
    DiyAndToolsWork,
    Furniture,
    GardeningAndPlants,
    HouseAppliances,
    HouseholdLinen,
    StationeryAndSupplies,
    Tableware
)

/**
 * Fourteen leisure categories; DvdMovies is reached through the imported Leisure object, in the
 * same way as Shoes above.
 */
private val CATEGORIES_CONSUMER_GOODS_LEISURE = setOf(
    ArtAndAntiques,
    Bikes,
    BikingEquipments,
    Books,
    CdMusic,
    Collection,
    Leisure.DvdMovies,
    EsotericAndSpiritual,
    GamesAndToys,
    ModelBuilding,
    MusicalInstruments,
    Needlework,
    SportsAndOutdoor,
    WinesAndGastronomy
)

/**
 * Single-entry set reached through HolidayRentals; it contributes one ID to the final list.
 */
private val CATEGORIES_HOLIDAYS = setOf(HolidayRentals.VacationRentals)

/**
 * Two job categories, both imported by simple name from CategoryId.Jobs.
 */
private val CATEGORIES_JOBS = setOf(
    JobOffers,
    ProfessionalTraining
)

/**
 * Four real estate categories, all imported from CategoryId.RealEstate.
 */
private val CATEGORIES_REAL_ESTATE = setOf(
    ApartmentShare,
    ForRent,
    ForSale,
    OfficesAndShops
)

/**
 * Fifteen service entries; EventServices and Services.Events are separate members and both are
 * listed, as is Services.Ticketing, written with its parent prefix.
 */
private val CATEGORIES_SERVICES = setOf(
    AnimalCareAndTraining,
    ArtistsAndMusicians,
    BabySitting,
    Carsharing,
    ElectronicRepairs,
    EventServices,
    Services.Events,
    HomeAndGardenServices,
    MovingServices,
    NeighbourhoodHelp,
    OtherServices,
    PeopleCare,
    PrivateLessons,
    Services.Ticketing,
    VehicleRepairs
)

/**
 * Nine vehicle categories; the listing order differs from the import order, which makes no
 * difference to a set.
 */
private val CATEGORIES_VEHICLES = setOf(
    Boats,
    BoatsEquipments,
    Cars,
    CarEquipments,
    MotorbikesAndScooters,
    MotorcycleEquipments,
    MotorhomesAndCaravans,
    CaravansEquipments,
    UtilityVehicles
)

/**
 * Single-entry set for Miscellaneous.Other, again reached through its parent object.
 */
private val CATEGORIES_MISC = setOf(Miscellaneous.Other)

/**
 * Wraps the thirteen sets in an outer set, flattens them into one list and maps each CategoryId
 * through toString. The public value is therefore a List<String>, checked with contains against
 * the raw ID strings passed to getCategoriesEnrollment, and each check scans the entries one by
 * one. An ID that appears in two groups would show up twice after flatten, which contains ignores.
 * An ID absent from every group is dropped before the Houston call whenever the ignore flag is
 * off.
 */
val DYNAMIC_DEPOSIT_READY_CATEGORIES = setOf(
    CATEGORIES_ANIMALS,
    CATEGORIES_BUSINESS_AND_PROFESSIONAL_EQUIPMENTS,
    CATEGORIES_CONSUMER_GOODS_ELECTRONICS,
    CATEGORIES_CONSUMER_GOODS_FAMILY,
    CATEGORIES_CONSUMER_GOODS_FASHION_AND_BEAUTY,
    CATEGORIES_CONSUMER_GOODS_HOUSE_AND_GARDEN,
    CATEGORIES_CONSUMER_GOODS_LEISURE,
    CATEGORIES_HOLIDAYS,
    CATEGORIES_JOBS,
    CATEGORIES_MISC,
    CATEGORIES_REAL_ESTATE,
    CATEGORIES_SERVICES,
    CATEGORIES_VEHICLES
).flatten().map { it.toString() }
