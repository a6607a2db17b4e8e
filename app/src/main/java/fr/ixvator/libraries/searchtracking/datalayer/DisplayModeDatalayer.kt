/*
 * Writes the listing's display mode into a tracking map. The category is checked first, so a
 * category in the big picture set reports big picture whatever the listing type; otherwise the
 * listing type picks classic or mosaic.
 */
package fr.ixvator.libraries.searchtracking.datalayer

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.libraries.searchtracking.SearchResultTracker

fun MutableMap<String, Any?>.addDisplayModeDatalayer(
    category: Category?,
    listingType: SearchResultTracker.ListingType
) {
    val displayMode = when {
        // A null category gives null here, which is not equal to true, so it falls through to the
        // listing type checks.
        category?.isWithBigPicture() == true -> VALUE_DISPLAY_MODE_BIG_PICTURE
        listingType == SearchResultTracker.ListingType.LIST -> VALUE_DISPLAY_MODE_CLASSIC
        listingType == SearchResultTracker.ListingType.MOSAIC -> VALUE_DISPLAY_MODE_MOSAIC
        else -> null
    }
    // Any other listing type still writes the key, with a null value.
    put(KEY_DISPLAY_MODE, displayMode)
}

/**
 * Builds the id list on every call from the ids for real estate and holiday rentals plus the named
 * vehicle and equipment ids, then checks whether this category's id is among them.
 */
fun Category.isWithBigPicture(): Boolean {
    // real estate categories
    return CategoryId.andSubCategoriesIds(CategoryId.RealEstate).asSequence()
        // holiday rentals categories
        .plus(CategoryId.andSubCategoriesIds(CategoryId.HolidayRentals))
        // machinery and company vehicles categories
        .plus(CategoryId.BusinessAndProfessionalEquipments.AgriculturalMaterial.toString())
        .plus(CategoryId.BusinessAndProfessionalEquipments.BuildingEquipment.toString())
        .plus(CategoryId.BusinessAndProfessionalEquipments.Tractors.toString())
        .plus(CategoryId.BusinessAndProfessionalEquipments.HeavyTrucks.toString())
        .plus(CategoryId.BusinessAndProfessionalEquipments.HandlingLifting.toString())
        // vehicles categories
        .plus(CategoryId.Vehicles.Cars.toString())
        .plus(CategoryId.Vehicles.Boats.toString())
        .plus(CategoryId.Vehicles.MotorbikesAndScooters.toString())
        .plus(CategoryId.Vehicles.MotorhomesAndCaravans.toString())
        .plus(CategoryId.Vehicles.UtilityVehicles.toString())
        .toList()
        .contains(id)
}
