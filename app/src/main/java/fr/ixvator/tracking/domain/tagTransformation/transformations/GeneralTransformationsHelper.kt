/*
 * Translates numeric ids into display labels through three fixed enum tables, and turns a
 * sub-category label back into its id. Each lookup scans the enum's values() from first to last
 * and takes the first entry that matches, so lookups cost time linear in the table size and return
 * null (or the input) when nothing matches. The helper holds no mutable state, so its calls can
 * run in any order and from any thread.
 */
package fr.ixvator.tracking.domain.tagTransformation.transformations

import androidx.annotation.VisibleForTesting

/**
 * Silences the static-analysis warning about the literal numbers that every enum entry below
 * passes to its constructor.
 */
@Suppress("MagicNumber")
object GeneralTransformationsHelper {

    /**
     * Returns the label of the first Category whose id equals the argument, for example 14 gives
     * "MULTIMEDIA"; any id outside 0..75, such as -1 or 76, gives null. values() builds a fresh
     * array on each call.
     */
    internal fun getCategoryForId(categoryId: Int): String? {
        return Category.values().firstOrNull { category ->
            category.id == categoryId
        }?.value
    }

    /**
     * Same scan over SubCategory; because both tables hold the same pairs, 0 gives "TOUTES LES
     * CATEGORIES" here just as it does in getCategoryForId.
     */
    internal fun getSubCategoryForId(subCategoryId: Int): String? {
        return SubCategory.values().firstOrNull { subCategory ->
            subCategory.id == subCategoryId
        }?.value
    }

    /**
     * ActivitySector ids run from 1 to 10, so 7 gives "professional-material", while 0 gives null
     * here even though 0 is a valid Category id.
     */
    internal fun getActivitySectorForId(activitySectorId: Int): String? {
        return ActivitySector.values().firstOrNull { category ->
            category.id == activitySectorId
        }?.value
    }

    // Returns the matching sub category id, or the original string when no sub category matches.
    fun String.getCategoryIdFromValue(): Any {
        // Matching is exact and case-sensitive: "Motos" returns 3, "motos" comes back unchanged as
        // the String "motos", so callers must check the runtime type of the result.
        return SubCategory.values().firstOrNull { category ->
            category.value == this
        }?.id ?: this
    }

    @VisibleForTesting
    enum class Category(val id: Int, val value: String) {
        ALL_CATEGORIES(0, "TOUTES LES CATEGORIES"),
        VEHICULES(1, "VEHICULES"),
        CARS(2, "Voitures"),
        MOTORCYCLES(3, "Motos"),
        CARAVANNING(4, "Caravaning"),
        UTILITY_VEHICLE(5, "Utilitaires"),
        CAR_GOODS(6, "Equipement Auto"),
        NAUTISM(7, "Nautisme"),
        REAL_ESTATE(8, "IMMOBILIER"),
        REAL_ESTATE_SALES(9, "Ventes immobilieres"),
        RENTAL(10, "Locations"),
        HOUSE_SHARE(11, "Colocations"),
        VACATION_RENTAL(12, "Locations & Gites"),
        COMMERCIAL_LEASE(13, "Bureaux Commerces"),
        MULTIMEDIA(14, "MULTIMEDIA"),
        COMPUTING(15, "Informatique"),
        AUDIO_VIDEO(16, "Image son"),
        PHONES(17, "Telephonie"),
        HOME_SUPPLIES(18, "MAISON"),
        FURNITURES(19, "Ameublement"),
        HOUSEHOLD_APPLIANCES(20, "Electromenager"),
        DIY(21, "Bricolage"),
        CLOTHES(22, "Vetements"),
        BABY_GEARS(23, "Equipement bebe"),
        ENTERTAINMENT(24, "LOISIRS"),
        DVD_MOVIES(25, "DVD Films"),
        MUSIC(26, "CD Musique"),
        BOOKS(27, "Livres"),
        PETS(28, "Animaux"),
        SPORTS_HOBBIES(29, "Sports Hobbies"),
        MUSICAL_INSTRUMENT(30, "Instruments de musique"),
        SERVICES(31, "Services"),
        INDUSTRIAL_GEARS(32, "Equipement industriels"),
        JOB_OFFERS(33, "Offres d'emploi"),
        SERVICE_PROVISION(34, "Prestations de services"),
        TICKETS(35, "Billetterie"),
        PRIVATE_LESSONS(36, "Cours particuliers"),
        VARIOUS(37, "(Divers)"),
        OTHERS(38, "Autres"),
        DECORATION(39, "Decoration"),
        COLLECTION(40, "Collection"),
        TOYS(41, "Jeux jouets"),
        WATCHES_JEWELRY(42, "Montres Bijoux"),
        VIDEO_GAMES(43, "Consoles Jeux video"),
        MOTORBIKE_GEARS(44, "Equipement Moto"),
        TABLEWARES(45, "Arts de la table"),
        HOUSEHOLD_LINEN(46, "Linge de maison"),
        LUGGAGE_ACCESSORIES(47, "Accessoires Bagagerie"),
        WINE_GASTRONOMY(48, "Vins Gastronomie"),
        EVENTS(49, "Evenements"),
        CARAVANNING_GEARS(50, "Equipement Caravaning"),
        BOAT_GEARS(51, "Equipement Nautisme"),
        GARDENING(52, "Jardinage"),
        SHOES(53, "Chaussures"),
        BABY_CLOTHES(54, "Vetements bebe"),
        BICYCLES(55, "Velos"),
        PROFESSIONAL_GEARS(56, "MATERIEL PROFESSIONNEL"),
        FARMING_GEARS(57, "Materiel Agricole"),
        /**
         * The separator is an en dash, not a hyphen, so a reverse lookup on the SubCategory copy
         * of this label only matches if the caller sends that same character.
         */
        TRANSPORT_HANDLING(58, "Transport – Manutention"),
        CONSTRUCTION(59, "BTP – Chantier Gros-oeuvre"),
        TOOLS_BUILDING_MATERIALS(60, "Outillage – Materiaux 2nd-oeuvre"),
        /**
         * Unlike most labels this one keeps an accented letter, and an exact-match lookup of the
         * SubCategory copy needs the accent too.
         */
        CATERING_HOTELS(61, "Restauration – Hôtellerie"),
        OFFICE_SUPPLIES(62, "Fournitures de bureau"),
        BUILDING_TOOLS_MATERIALS(63, "Commerces Marches"),
        MEDICAL_EQUIPMENT(64, "Materiel Medical"),
        CARPOOLING(65, "Covoiturage"),
        HOLIDAYS(66, "VACANCES"),
        GUESTHOUSES(67, "Chambres d'hotes"),
        CAMPING(68, "Campings"),
        HOTELS(69, "Hotels"),
        UNUSUAL_ACCOMODATION(70, "Hebergements insolites"),
        EMPLOYMENT(71, "EMPLOI"),
        FASHION(72, "MODE"),
        REAL_ESTATE_NEW(73, "Immobilier neuf"),
        PROFESSIONAL_TRAINING(74, "Formation professionnelle"),
        ANIMALS(75, "ANIMAUX")
    }

    @VisibleForTesting
    enum class SubCategory(val id: Int, val value: String) {
        ALL_CATEGORIES(0, "TOUTES LES CATEGORIES"),
        VEHICULES(1, "VEHICULES"),
        CARS(2, "Voitures"),
        MOTORCYCLES(3, "Motos"),
        CARAVANNING(4, "Caravaning"),
        UTILITY_VEHICLE(5, "Utilitaires"),
        CAR_GOODS(6, "Equipement Auto"),
        NAUTISM(7, "Nautisme"),
        REAL_ESTATE(8, "IMMOBILIER"),
        REAL_ESTATE_SALES(9, "Ventes immobilieres"),
        RENTAL(10, "Locations"),
        HOUSE_SHARE(11, "Colocations"),
        VACATION_RENTAL(12, "Locations & Gites"),
        COMMERCIAL_LEASE(13, "Bureaux Commerces"),
        MULTIMEDIA(14, "MULTIMEDIA"),
        COMPUTING(15, "Informatique"),
        AUDIO_VIDEO(16, "Image son"),
        PHONES(17, "Telephonie"),
        HOME_SUPPLIES(18, "MAISON"),
        FURNITURES(19, "Ameublement"),
        HOUSEHOLD_APPLIANCES(20, "Electromenager"),
        DIY(21, "Bricolage"),
        CLOTHES(22, "Vetements"),
        BABY_GEARS(23, "Equipement bebe"),
        ENTERTAINMENT(24, "LOISIRS"),
        DVD_MOVIES(25, "DVD Films"),
        MUSIC(26, "CD Musique"),
        BOOKS(27, "Livres"),
        /**
         * "Animaux" here and "ANIMAUX" at id 75 differ only in case, so the case-sensitive reverse
         * lookup resolves them to 28 and 75 respectively.
         */
        PETS(28, "Animaux"),
        SPORTS_HOBBIES(29, "Sports Hobbies"),
        MUSICAL_INSTRUMENT(30, "Instruments de musique"),
        SERVICES(31, "Services"),
        INDUSTRIAL_GEARS(32, "Equipement industriels"),
        JOB_OFFERS(33, "Offres d'emploi"),
        SERVICE_PROVISION(34, "Prestations de services"),
        TICKETS(35, "Billetterie"),
        PRIVATE_LESSONS(36, "Cours particuliers"),
        /**
         * The parentheses are part of the label, so a reverse lookup of "Divers" without them
         * returns the input string unchanged.
         */
        VARIOUS(37, "(Divers)"),
        OTHERS(38, "Autres"),
        DECORATION(39, "Decoration"),
        COLLECTION(40, "Collection"),
        TOYS(41, "Jeux jouets"),
        WATCHES_JEWELRY(42, "Montres Bijoux"),
        VIDEO_GAMES(43, "Consoles Jeux video"),
        MOTORBIKE_GEARS(44, "Equipement Moto"),
        TABLEWARES(45, "Arts de la table"),
        HOUSEHOLD_LINEN(46, "Linge de maison"),
        LUGGAGE_ACCESSORIES(47, "Accessoires Bagagerie"),
        WINE_GASTRONOMY(48, "Vins Gastronomie"),
        EVENTS(49, "Evenements"),
        CARAVANNING_GEARS(50, "Equipement Caravaning"),
        BOAT_GEARS(51, "Equipement Nautisme"),
        GARDENING(52, "Jardinage"),
        SHOES(53, "Chaussures"),
        BABY_CLOTHES(54, "Vetements bebe"),
        BICYCLES(55, "Velos"),
        PROFESSIONAL_GEARS(56, "MATERIEL PROFESSIONNEL"),
        FARMING_GEARS(57, "Materiel Agricole"),
        TRANSPORT_HANDLING(58, "Transport – Manutention"),
        CONSTRUCTION(59, "BTP – Chantier Gros-oeuvre"),
        TOOLS_BUILDING_MATERIALS(60, "Outillage – Materiaux 2nd-oeuvre"),
        CATERING_HOTELS(61, "Restauration – Hôtellerie"),
        OFFICE_SUPPLIES(62, "Fournitures de bureau"),
        BUILDING_TOOLS_MATERIALS(63, "Commerces Marches"),
        MEDICAL_EQUIPMENT(64, "Materiel Medical"),
        CARPOOLING(65, "Covoiturage"),
        HOLIDAYS(66, "VACANCES"),
        GUESTHOUSES(67, "Chambres d'hotes"),
        CAMPING(68, "Campings"),
        HOTELS(69, "Hotels"),
        UNUSUAL_ACCOMODATION(70, "Hebergements insolites"),
        EMPLOYMENT(71, "EMPLOI"),
        FASHION(72, "MODE"),
        REAL_ESTATE_NEW(73, "Immobilier neuf"),
        PROFESSIONAL_TRAINING(74, "Formation professionnelle"),
        ANIMALS(75, "ANIMAUX")
    }

    @VisibleForTesting
    enum class ActivitySector(val id: Int, val value: String) {
        VEHICLES(1, "vehicles"),
        PROPERTY(2, "property"),
        MULTIMEDIA(3, "multimedia"),
        HOUSE(4, "house"),
        HOBBY(5, "hobby"),
        SERVICES(6, "services"),
        PROFESSIONAL_MATERIAL(7, "professional-material"),
        JOB(8, "job"),
        VACATION(9, "vacation"),
        MODE(10, "mode")
    }
}
