/*
 * Turns a search request, an ad or a point of interest into plain string values for tracking,
 * returning null wherever the source value is absent. Search request helpers look only at the
 * first location and at named range or enum filters ("price", "capacity", "date",
 * "holidays_real_estate_type"). Ad helpers fall back from city to department to region. Only the
 * search category id suspends, because it may ask CategoriesUseCase for a parent.
 */
package fr.ixvator.libraries.map.tracking

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.pointofinterest.Category.Seaside
import fr.ixvator.libraries.pointofinterest.Category.Winter
import fr.ixvator.libraries.pointofinterest.PointOfInterest
import fr.ixvator.domains.category.CategoriesUseCase

suspend fun SearchRequestModel.categoryId(categoriesUseCase: CategoriesUseCase): String? {
    // A parent category is used as is, while a child category is resolved through
    // categoriesUseCase.parentOf. A missing category gives null.
    val parentCategory = if (category?.isParent == true) category else category?.let { categoriesUseCase.parentOf(it) }
    return parentCategory?.id
}

fun SearchRequestModel.subCategoryId(): String? =
    category?.takeIf { !it.isParent }?.id

fun SearchRequestModel.locationLabel(): String? = locations.firstOrNull()?.label

/**
 * A city counts as "around_city" only when its additional radius is above zero. A missing area or
 * radius defaults to -1, which gives "city".
 */
fun SearchRequestModel.locationType(): String? = when (val location = locations.firstOrNull()) {
    is LocationModel.City -> if ((location.area?.additionalRadius ?: -1) > 0) "around_city" else "city"
    is LocationModel.Region -> if (location.includesSurroundingRegions) "region_nearby_regions" else "region"
    is LocationModel.Department -> if (location.includesSurroundingDepartments) "department_nearby_departments" else "department"
    is LocationModel.Place -> "place"
    is LocationModel.BoundingBox -> "bounding_box"
    null -> null
}

/**
 * When a parent id is set, the ad's category is a subcategory, so the parent id is reported
 * instead of the category's own id.
 */
fun Ad.categoryId(): String? =
    category?.categoryParentId ?: category?.id

fun Ad.subCategoryId(): String? =
    category?.id?.takeIf { category?.categoryParentId != null }

/**
 * Blank labels are skipped, so the next, broader level is tried.
 */
fun Ad.locationLabel(): String? =
    location.city?.label?.takeIf { it.isNotBlank() }
        ?: location.department?.label?.takeIf { it.isNotBlank() }
        ?: location.region?.label?.takeIf { it.isNotBlank() }

/**
 * Unlike locationLabel, a city with a blank label still yields "city".
 */
fun Ad.locationType(): String? = when {
    location.city != null -> "city"
    location.department != null -> "department"
    location.region != null -> "region"
    else -> null
}

fun SearchRequestModel.price(): RangeItem? = rangeFilters["price"]

fun SearchRequestModel.minPrice(): String? =
    price()?.min?.toString()

fun SearchRequestModel.maxPrice(): String? =
    price()?.max?.toString()

fun SearchRequestModel.capacity(): RangeItem? = rangeFilters["capacity"]

fun SearchRequestModel.minCapacity(): String? =
    capacity()?.min?.toString()

fun SearchRequestModel.maxCapacity(): String? =
    capacity()?.max?.toString()

fun SearchRequestModel.date(): RangeItem? = rangeFilters["date"]

fun SearchRequestModel.startDate(): String? =
    date()?.min?.toString()

fun SearchRequestModel.endDate(): String? =
    date()?.max?.toString()

/**
 * An empty selection gives null rather than an empty string. Several types become one
 * comma-separated string.
 */
fun SearchRequestModel.realEstateTypes(): String? =
    enumFilters["holidays_real_estate_type"]
        ?.takeIf { it.isNotEmpty() }
        ?.joinToString(separator = ",")

// The additional radius is expressed in meters.
fun SearchRequestModel.locationRadiusInKm(): String? =
    (locations.firstOrNull() as? LocationModel.WithArea)
        ?.area
        ?.additionalRadius
        ?.let { (it / 1000).toString() }

/**
 * Three known categories get fixed suffixes, and any other category falls back to its own id.
 */
fun PointOfInterest.trackingSuffix(): String = when (category) {
    Seaside.Beach -> "beach"
    Winter.SkiResort -> "ski_station"
    Winter.SkiLift -> "ski_lift"
    else -> category.id
}
