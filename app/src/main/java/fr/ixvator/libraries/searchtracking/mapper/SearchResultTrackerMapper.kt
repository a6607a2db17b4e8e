/*
 * Maps a search category id string to the tag id sent with search-result confirmation tracking.
 * Each listed category has its own tag constant, and a generic tag covers everything else.
 * mapCategoryIdToTagId compares the incoming string with each CategoryId's toString() and returns
 * the first matching constant.
 */
package fr.ixvator.libraries.searchtracking.mapper

import fr.ixvator.core.categories.CategoryId

/**
 * Generic tag, returned for any category string that matches none of the CategoryId branches
 * below.
 */
internal const val SEARCH_RESULTS_TAG_ID = "search-listing-confirmation"
internal const val SEARCH_RESULTS_ALL_CATEGORIES_TAG_ID = "search-listing_all_cat-confirmation"
internal const val SEARCH_RESULTS_JOBS_TAG_ID = "search-listing_emploi-confirmation"
internal const val SEARCH_RESULTS_REAL_ESTATE_TAG_ID = "search-listing_immobilier-confirmation"
internal const val SEARCH_RESULTS_HOLIDAYS_TAG_ID = "search-listing_vacances-confirmation"
internal const val SEARCH_RESULTS_PRO_EQUIPMENT_TAG_ID = "search-listing_materiel_pro-confirmation"
internal const val SEARCH_RESULTS_VEHICLES_TAG_ID = "search-listing_vehicules-confirmation"
internal const val SEARCH_RESULTS_MULTIMEDIA_TAG_ID = "search-listing_multimedia-confirmation"
internal const val SEARCH_RESULTS_HOUSING_TAG_ID = "search-listing_maison-confirmation"
internal const val SEARCH_RESULTS_HOBBIES_TAG_ID = "search-listing_loisirs-confirmation"
internal const val SEARCH_RESULTS_SERVICES_TAG_ID = "search-listing_services-confirmation"
internal const val SEARCH_RESULTS_MISC_TAG_ID = "search-listing_divers-confirmation"
internal const val SEARCH_RESULTS_ANIMALS_TAG_ID = "search-listing_animaux-confirmation"
internal const val SEARCH_RESULTS_FASHION_TAG_ID = "search-listing_mode-confirmation"
internal const val SEARCH_RESULTS_FAMILY_TAG_ID = "search-listing_famille-confirmation"

/**
 * Matching is on the string form, so callers must pass the exact CategoryId.toString() text. For
 * example, CategoryId.Jobs.toString() yields SEARCH_RESULTS_JOBS_TAG_ID, while an empty string or
 * an id not listed here falls through to SEARCH_RESULTS_TAG_ID. Branches are checked top-down, so
 * if two ids ever shared a string form, the earlier branch would win.
 */
internal fun mapCategoryIdToTagId(categoryId: String): String = when (categoryId) {
    CategoryId.All.toString() -> SEARCH_RESULTS_ALL_CATEGORIES_TAG_ID
    CategoryId.RealEstate.toString() -> SEARCH_RESULTS_REAL_ESTATE_TAG_ID
    CategoryId.HolidayRentals.toString() -> SEARCH_RESULTS_HOLIDAYS_TAG_ID
    CategoryId.BusinessAndProfessionalEquipments.toString() -> SEARCH_RESULTS_PRO_EQUIPMENT_TAG_ID
    CategoryId.Vehicles.toString() -> SEARCH_RESULTS_VEHICLES_TAG_ID
    CategoryId.Electronics.toString() -> SEARCH_RESULTS_MULTIMEDIA_TAG_ID
    CategoryId.HouseAndGarden.toString() -> SEARCH_RESULTS_HOUSING_TAG_ID
    CategoryId.Leisure.toString() -> SEARCH_RESULTS_HOBBIES_TAG_ID
    CategoryId.Services.toString() -> SEARCH_RESULTS_SERVICES_TAG_ID
    CategoryId.Miscellaneous.toString() -> SEARCH_RESULTS_MISC_TAG_ID
    CategoryId.Jobs.toString() -> SEARCH_RESULTS_JOBS_TAG_ID
    CategoryId.Animals.toString() -> SEARCH_RESULTS_ANIMALS_TAG_ID
    CategoryId.FashionAndBeauty.toString() -> SEARCH_RESULTS_FASHION_TAG_ID
    CategoryId.Family.toString() -> SEARCH_RESULTS_FAMILY_TAG_ID
    else -> SEARCH_RESULTS_TAG_ID
}
