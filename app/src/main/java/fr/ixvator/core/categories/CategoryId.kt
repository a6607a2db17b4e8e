/*
 * Models the category tree as a sealed class whose objects each carry an optional id string.
 * Top-level objects override subCategories with a list of their nested objects, built afresh on
 * each read. andSubCategories puts the category in front of that list, andSubCategoriesIds maps it
 * to ids and drops the null ones, and contains checks a raw id against that result. Only one level
 * is walked, since no nested object overrides subCategories. An English-named tree and a
 * French-named tree reuse many of the same ids.
 */
package fr.ixvator.core.categories

/**
 * The identifiers of the ad categories, as a tree: a top-level category holds its subcategories.
 * [toString] gives the id as the API and the search request carry it.
 *
 * The numbers are those that the project's own tables give (`GeneralTransformationsHelper.Category`,
 * `CategoryUtils`); a category for which no file gives a number carries none (its [toString] is empty and
 * [andSubCategoriesIds] leaves it out). The French-named objects are the older version's names for the same
 * categories.
 */
sealed class CategoryId(private val id: String?) {

    /** The subcategories of this category (empty for a subcategory). */
    open val subCategories: List<CategoryId> get() = emptyList()

    /** Whether [categoryId] is this category or one of its subcategories. */
    fun contains(categoryId: String?): Boolean = categoryId != null && andSubCategoriesIds(this).contains(categoryId)

    /**
     * Objects that share an id print the same text but stay distinct objects, since none overrides
     * equals. Ticketing and Billetterie both print 35 yet are not ==.
     */
    override fun toString(): String = id.orEmpty()

    /**
     * Neither helper removes duplicates, and a parent without an id still contributes its
     * children's ids; andSubCategoriesIds(Family) is ["23", "54"].
     */
    companion object {
        /** The category and its subcategories. */
        fun andSubCategories(categoryId: CategoryId): List<CategoryId> = listOf(categoryId) + categoryId.subCategories

        /** The ids of the category and of its subcategories (those that have an id). */
        fun andSubCategoriesIds(categoryId: CategoryId): List<String> =
            andSubCategories(categoryId).mapNotNull { it.id }
    }

    /**
     * All has no subcategories, so All.contains("0") is true but All.contains("2") is false; it
     * does not cover the other categories.
     */
    object All : CategoryId("0")
    /**
     * With no id, Unknown and Donations give an empty id list, so contains returns false for every
     * input.
     */
    object Unknown : CategoryId(null)
    object Donations : CategoryId(null)

    /**
     * andSubCategoriesIds(Vehicles) gives ["1", "2", "3", "4", "5", "6", "7", "44", "50", "51"]:
     * the parent first, then the order of this list.
     */
    object Vehicles : CategoryId("1") {
        override val subCategories: List<CategoryId>
            get() = listOf(
                Cars, MotorbikesAndScooters, MotorhomesAndCaravans, UtilityVehicles, CarEquipments, Boats,
                MotorcycleEquipments, CaravansEquipments, BoatsEquipments
            )

        object Cars : CategoryId("2")
        object MotorbikesAndScooters : CategoryId("3")
        object MotorhomesAndCaravans : CategoryId("4")
        object UtilityVehicles : CategoryId("5")
        object CarEquipments : CategoryId("6")
        object Boats : CategoryId("7")
        object MotorcycleEquipments : CategoryId("44")
        object CaravansEquipments : CategoryId("50")
        object BoatsEquipments : CategoryId("51")
    }

    /**
     * RealEstate skips 12, which sits under HolidayRentals as VacationRentals, so
     * RealEstate.contains("12") is false.
     */
    object RealEstate : CategoryId("8") {
        override val subCategories: List<CategoryId>
            get() = listOf(ForSale, ForRent, ApartmentShare, OfficesAndShops)

        object ForSale : CategoryId("9")
        object ForRent : CategoryId("10")
        object ApartmentShare : CategoryId("11")
        object OfficesAndShops : CategoryId("13")
    }

    /**
     * HolidayRentals.contains("67") is false, while Vacances, which shares the id 66, also holds
     * 67, 68 and 70.
     */
    object HolidayRentals : CategoryId("66") {
        override val subCategories: List<CategoryId> get() = listOf(VacationRentals, Hotels)

        object VacationRentals : CategoryId("12")
        object Hotels : CategoryId("69")
    }

    /**
     * Four of these subcategories have no id, so andSubCategoriesIds(Electronics) is ["14", "15",
     * "16", "17", "43"].
     */
    object Electronics : CategoryId("14") {
        override val subCategories: List<CategoryId>
            get() = listOf(
                Computers, PhotoAudioAndVideo, PhonesAndSmartDevices, Consoles, VideoGames, TabletsAndReaders,
                PhoneAndSmartDeviceAccessories, ComputerAccessories
            )

        object Computers : CategoryId("15")
        object PhotoAudioAndVideo : CategoryId("16")
        object PhonesAndSmartDevices : CategoryId("17")
        object Consoles : CategoryId("43")
        /**
         * Null-id objects still appear in subCategories, so andSubCategories and
         * andSubCategoriesIds can differ in length.
         */
        object VideoGames : CategoryId(null)
        object TabletsAndReaders : CategoryId(null)
        object PhoneAndSmartDeviceAccessories : CategoryId(null)
        object ComputerAccessories : CategoryId(null)
    }

    object HouseAndGarden : CategoryId("18") {
        override val subCategories: List<CategoryId>
            get() = listOf(
                Furniture, HouseAppliances, DiyAndToolsWork, Decoration, Tableware, HouseholdLinen, GardeningAndPlants,
                StationeryAndSupplies
            )

        object Furniture : CategoryId("19")
        object HouseAppliances : CategoryId("20")
        object DiyAndToolsWork : CategoryId("21")
        object Decoration : CategoryId("39")
        object Tableware : CategoryId("45")
        object HouseholdLinen : CategoryId("46")
        object GardeningAndPlants : CategoryId("52")
        /**
         * With no id, this entry drops out, so the ids of HouseAndGarden end with 52.
         */
        object StationeryAndSupplies : CategoryId(null)
    }

    /**
     * 23 and 54 sit under Family, not here; Mode shares id 72 and lists them, so
     * Mode.contains("23") is true and FashionAndBeauty.contains("23") is false.
     */
    object FashionAndBeauty : CategoryId("72") {
        override val subCategories: List<CategoryId>
            get() = listOf(Clothes, WatchesAndJewellery, HandbagsAndAccessories, Shoes, BeautyAndHealth)

        object Clothes : CategoryId("22")
        object WatchesAndJewellery : CategoryId("42")
        object HandbagsAndAccessories : CategoryId("47")
        object Shoes : CategoryId("53")
        object BeautyAndHealth : CategoryId(null)
    }

    /**
     * With no id of its own, Family prints as an empty string and is left out of its own id list,
     * yet Family.contains("23") is still true.
     */
    object Family : CategoryId(null) {
        override val subCategories: List<CategoryId> get() = listOf(BabyEquipment, BabyClothes, ChildrenRoomFurniture)

        object BabyEquipment : CategoryId("23")
        object BabyClothes : CategoryId("54")
        object ChildrenRoomFurniture : CategoryId(null)
    }

    /**
     * Fourteen subcategories are listed, but only nine have ids, the same nine that Loisirs gives.
     */
    object Leisure : CategoryId("24") {
        override val subCategories: List<CategoryId>
            get() = listOf(
                DvdMovies, CdMusic, Books, SportsAndOutdoor, MusicalInstruments, Collection, GamesAndToys,
                WinesAndGastronomy, Bikes, ArtAndAntiques, BikingEquipments, EsotericAndSpiritual, ModelBuilding,
                Needlework
            )

        object DvdMovies : CategoryId("25")
        object CdMusic : CategoryId("26")
        object Books : CategoryId("27")
        object SportsAndOutdoor : CategoryId("29")
        object MusicalInstruments : CategoryId("30")
        object Collection : CategoryId("40")
        object GamesAndToys : CategoryId("41")
        object WinesAndGastronomy : CategoryId("48")
        object Bikes : CategoryId("55")
        object ArtAndAntiques : CategoryId(null)
        object BikingEquipments : CategoryId(null)
        object EsotericAndSpiritual : CategoryId(null)
        object ModelBuilding : CategoryId(null)
        object Needlework : CategoryId(null)
    }

    object Animals : CategoryId("75") {
        /**
         * Inside this object the name Animals resolves to the nested object below with id 28, not
         * to this one, so andSubCategoriesIds(Animals) is ["75", "28"].
         */
        override val subCategories: List<CategoryId> get() = listOf(Animals, AnimalAccessories, LostAnimals)

        /**
         * Referred to from outside as CategoryId.Animals.Animals; a plain CategoryId.Animals means
         * the parent with id 75.
         */
        object Animals : CategoryId("28")
        object AnimalAccessories : CategoryId(null)
        object LostAnimals : CategoryId(null)
    }

    object Jobs : CategoryId("71") {
        override val subCategories: List<CategoryId> get() = listOf(JobOffers, ProfessionalTraining)

        object JobOffers : CategoryId("33")
        object ProfessionalTraining : CategoryId("74")
    }

    object Services : CategoryId("31") {
        /**
         * English- and French-named objects that share ids are mixed here, so
         * andSubCategoriesIds(Services) is ["31", "35", "36", "49", "65", "34", "35", "36", "49",
         * "65"]. contains is unaffected, but callers that count or show these entries see each
         * shared id twice.
         */
        override val subCategories: List<CategoryId>
            get() = listOf(
                Ticketing, PrivateLessons, Events, Carsharing, OtherServices, AnimalCareAndTraining, ArtistsAndMusicians,
                BabySitting, ElectronicRepairs, EventServices, HomeAndGardenServices, MovingServices, NeighbourhoodHelp,
                PeopleCare, VehicleRepairs, PrestationsServices, Billetterie, CoursParticuliers, Evenements, Covoiturage
            )

        object Ticketing : CategoryId("35")
        object PrivateLessons : CategoryId("36")
        object Events : CategoryId("49")
        object Carsharing : CategoryId("65")
        object OtherServices : CategoryId(null)
        object AnimalCareAndTraining : CategoryId(null)
        object ArtistsAndMusicians : CategoryId(null)
        object BabySitting : CategoryId(null)
        object ElectronicRepairs : CategoryId(null)
        object EventServices : CategoryId(null)
        object HomeAndGardenServices : CategoryId(null)
        object MovingServices : CategoryId(null)
        object NeighbourhoodHelp : CategoryId(null)
        object PeopleCare : CategoryId(null)
        object VehicleRepairs : CategoryId(null)

        /**
         * 34 is the only id under Services with no English-named counterpart.
         */
        object PrestationsServices : CategoryId("34")
        object Billetterie : CategoryId("35")
        object CoursParticuliers : CategoryId("36")
        object Evenements : CategoryId("49")
        object Covoiturage : CategoryId("65")
    }

    object BusinessAndProfessionalEquipments : CategoryId("56") {
        /**
         * The ids are 32 and then 57 to 64 without 60, so
         * BusinessAndProfessionalEquipments.contains("60") is false while
         * MaterielProfessionnel.contains("60") is true.
         */
        override val subCategories: List<CategoryId>
            get() = listOf(
                IndustrialEquipment, AgriculturalMaterial, HandlingLifting, BuildingEquipment, RestaurantAndHotelEquipment,
                OfficeFurnishingsAndEquipments, ShopAndStoreEquipment, MedicalEquipment, Tractors, HeavyTrucks
            )

        object IndustrialEquipment : CategoryId("32")
        object AgriculturalMaterial : CategoryId("57")
        object HandlingLifting : CategoryId("58")
        object BuildingEquipment : CategoryId("59")
        object RestaurantAndHotelEquipment : CategoryId("61")
        object OfficeFurnishingsAndEquipments : CategoryId("62")
        object ShopAndStoreEquipment : CategoryId("63")
        object MedicalEquipment : CategoryId("64")
        /**
         * Tractors and HeavyTrucks have no id and drop out of andSubCategoriesIds.
         */
        object Tractors : CategoryId(null)
        object HeavyTrucks : CategoryId(null)
    }

    object Miscellaneous : CategoryId("37") {
        override val subCategories: List<CategoryId> get() = listOf(Other)

        object Other : CategoryId("38")
    }

    // The older version's names -------------------------------------------------------------------------------------------------

    object ToutesCategories : CategoryId("0")

    /**
     * Vehicules and Vehicles give the same id list, but they are not == because each object equals
     * only itself.
     */
    object Vehicules : CategoryId("1") {
        override val subCategories: List<CategoryId>
            get() = listOf(
                Voitures, Motos, Caravaning, Utilitaires, EquipementAuto, Nautisme, EquipementMoto, EquipementCaravaning,
                EquipementNautisme
            )

        object Voitures : CategoryId("2")
        object Motos : CategoryId("3")
        object Caravaning : CategoryId("4")
        object Utilitaires : CategoryId("5")
        object EquipementAuto : CategoryId("6")
        object Nautisme : CategoryId("7")
        object EquipementMoto : CategoryId("44")
        object EquipementCaravaning : CategoryId("50")
        object EquipementNautisme : CategoryId("51")
    }

    /**
     * Same ids as RealEstate: 8 with 9, 10, 11 and 13.
     */
    object Immobilier : CategoryId("8") {
        override val subCategories: List<CategoryId>
            get() = listOf(VentesImmobilieres, Locations, Colocations, BureauxCommerces)

        object VentesImmobilieres : CategoryId("9")
        object Locations : CategoryId("10")
        object Colocations : CategoryId("11")
        object BureauxCommerces : CategoryId("13")
    }

    /**
     * Vacances holds 12, 67, 68, 69 and 70, while HolidayRentals, with the same id 66, holds only
     * 12 and 69.
     */
    object Vacances : CategoryId("66") {
        override val subCategories: List<CategoryId>
            get() = listOf(LocationsGites, ChambresHotes, Campings, Hotels, HebergementsInsolites)

        object LocationsGites : CategoryId("12")
        object ChambresHotes : CategoryId("67")
        object Campings : CategoryId("68")
        /**
         * This is CategoryId.Vacances.Hotels, a different object from
         * CategoryId.HolidayRentals.Hotels, though both carry 69.
         */
        object Hotels : CategoryId("69")
        object HebergementsInsolites : CategoryId("70")
    }

    /**
     * These are the same four ids that the children of Electronics have: 15, 16, 17 and 43.
     */
    object Multimedia : CategoryId("14") {
        override val subCategories: List<CategoryId> get() = listOf(Informatique, ImageSon, Telephonie, ConsolesJeuxVideo)

        object Informatique : CategoryId("15")
        object ImageSon : CategoryId("16")
        object Telephonie : CategoryId("17")
        object ConsolesJeuxVideo : CategoryId("43")
    }

    /**
     * Same ids as HouseAndGarden: 19, 20, 21, 39, 45, 46 and 52.
     */
    object Maison : CategoryId("18") {
        override val subCategories: List<CategoryId>
            get() = listOf(Ameublement, Electromenager, Bricolage, Decoration, ArtsTable, LingeMaison, Jardinage)

        object Ameublement : CategoryId("19")
        object Electromenager : CategoryId("20")
        object Bricolage : CategoryId("21")
        object Decoration : CategoryId("39")
        object ArtsTable : CategoryId("45")
        object LingeMaison : CategoryId("46")
        object Jardinage : CategoryId("52")
    }

    object Mode : CategoryId("72") {
        /**
         * Mode also takes the baby ids 23 and 54, which the English tree puts under Family.
         */
        override val subCategories: List<CategoryId>
            get() = listOf(Vetements, EquipementBebe, MontresBijoux, AccessoiresBagagerie, Chaussures, VetementsBebe)

        object Vetements : CategoryId("22")
        object EquipementBebe : CategoryId("23")
        object MontresBijoux : CategoryId("42")
        object AccessoiresBagagerie : CategoryId("47")
        object Chaussures : CategoryId("53")
        object VetementsBebe : CategoryId("54")
    }

    object Loisirs : CategoryId("24") {
        override val subCategories: List<CategoryId>
            get() = listOf(
                DvdFilms, CdMusique, Livres, SportsHobbies, InstrumentsMusique, Collection, JeuxJouets, VinsGastronomie, Velos
            )

        object DvdFilms : CategoryId("25")
        object CdMusique : CategoryId("26")
        object Livres : CategoryId("27")
        object SportsHobbies : CategoryId("29")
        object InstrumentsMusique : CategoryId("30")
        object Collection : CategoryId("40")
        object JeuxJouets : CategoryId("41")
        object VinsGastronomie : CategoryId("48")
        object Velos : CategoryId("55")
    }

    object Animaux : CategoryId("75") {
        /**
         * As in Animals, this name resolves to the nested object with id 28, giving the ids ["75",
         * "28"].
         */
        override val subCategories: List<CategoryId> get() = listOf(Animaux)

        object Animaux : CategoryId("28")
    }

    /**
     * Same ids as Jobs: 71 with 33 and 74.
     */
    object Emploi : CategoryId("71") {
        override val subCategories: List<CategoryId> get() = listOf(OffresEmploi, FormationProfessionnelles)

        object OffresEmploi : CategoryId("33")
        object FormationProfessionnelles : CategoryId("74")
    }

    object MaterielProfessionnel : CategoryId("56") {
        /**
         * Includes 60 (OutillageMateriauxSecondOeuvre), which no English-named object carries.
         */
        override val subCategories: List<CategoryId>
            get() = listOf(
                EquipementsIndustriels, MaterielAgricole, TransportManutention, BtpChantierGrosOeuvre,
                OutillageMateriauxSecondOeuvre, RestaurationHotellerie, FournituresBureau, CommercesMarches, MaterielMedical
            )

        object EquipementsIndustriels : CategoryId("32")
        object MaterielAgricole : CategoryId("57")
        object TransportManutention : CategoryId("58")
        object BtpChantierGrosOeuvre : CategoryId("59")
        object OutillageMateriauxSecondOeuvre : CategoryId("60")
        object RestaurationHotellerie : CategoryId("61")
        object FournituresBureau : CategoryId("62")
        object CommercesMarches : CategoryId("63")
        object MaterielMedical : CategoryId("64")
    }

    /**
     * Shares 37 and 38 with Miscellaneous and its Other.
     */
    object Divers : CategoryId("37") {
        override val subCategories: List<CategoryId> get() = listOf(Autres)

        object Autres : CategoryId("38")
    }
}
