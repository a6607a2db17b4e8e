/*
 * Turns search requests, ads and points of interest into flat ids and strings for logging,
 * returning null wherever the source value is missing. Category ids split into a parent id and a
 * child id, and the first search location drives label, type and radius. Only the search category
 * lookup suspends, because it asks the categories use case for the parent.
 */
package fr.ixvator.libraries.map.tracking

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.libraries.pointofinterest.Category
import fr.ixvator.libraries.pointofinterest.PointOfInterest

/*
 * Extensions to help to convert models used in search to make data easier to log
 */
suspend fun SearchRequestModel.categoryId(categoriesUseCase: CategoriesUseCase) = (category
    ?.takeIf {
        // A parent category gives its own id, a child resolves its parent, and no category gives
        // null.
        it.isParent
    } ?: category?.let {
    categoriesUseCase.parentOf(it)
})?.id

fun SearchRequestModel.subCategoryId() =
    category?.takeIf { !it.isParent }?.id

fun SearchRequestModel.locationLabel() = locations.firstOrNull()?.label

fun SearchRequestModel.locationType() = when (val model = locations.firstOrNull()) {
    is LocationModel.BoundingBox -> "bounding_box"
    is LocationModel.City -> if (model.area?.additionalRadius?.takeIf {
            // A zero or missing radius still counts as "city", so only a positive radius yields
            // "around_city".
            it > 0
        } != null) {
        "around_city"
    } else {
        "city"
    }

    is LocationModel.Department -> if (model.includesSurroundingDepartments) {
        "department_nearby_departments"
    } else {
        "department"
    }

    is LocationModel.Region -> if (model.includesSurroundingRegions) {
        "region_nearby_regions"
    } else {
        "region"
    }

    is LocationModel.Place -> "place"
    null -> null
}

/**
 * With no parent id, the category is taken as top-level and its own id is used.
 */
fun Ad.categoryId() = category?.categoryParentId ?: category?.id

/**
 * Yields an id only for a child category, so top-level ads leave it null.
 */
fun Ad.subCategoryId() = category?.id?.takeIf {
    category?.categoryParentId != null
}

/**
 * The first non-blank label among city, department and region wins.
 */
fun Ad.locationLabel() =
    location.city?.label?.takeIf { it.isNotBlank() } ?: location.department?.label?.takeIf {
        it.isNotBlank()
    } ?: location.region?.label?.takeIf { it.isNotBlank() }

fun Ad.locationType(): String? {
    location.let {
        return when {
            // The most specific level present wins, even when its label is blank.
            it.city != null -> "city"
            it.department != null -> "department"
            it.region != null -> "region"
            else -> null
        }
    }
}

/**
 * A missing filter key makes every min and max helper return null.
 */
fun SearchRequestModel.price() = rangeFilters["price"]

fun SearchRequestModel.minPrice() = price()?.min?.toString()

fun SearchRequestModel.maxPrice() = price()?.max?.toString()

fun SearchRequestModel.capacity() = rangeFilters["capacity"]

fun SearchRequestModel.minCapacity() = capacity()?.min?.toString()

fun SearchRequestModel.maxCapacity() = capacity()?.max?.toString()

fun SearchRequestModel.date() = rangeFilters["date"]

fun SearchRequestModel.startDate() = date()?.min?.toString()

fun SearchRequestModel.endDate() = date()?.max?.toString()

fun SearchRequestModel.realEstateTypes(): String? {
    // An empty list gives null, not an empty string.
    return enumFilters["holidays_real_estate_type"]
        ?.takeIf { it.isNotEmpty() }
        ?.joinToString(",")
}

fun SearchRequestModel.locationRadiusInKm(): String? {
    return (locations.firstOrNull() as? LocationModel.WithArea)
        ?.area
        ?.additionalRadius
        ?.let { (it.toInt() / 1000).toString() }
}

/**
 * Only these three categories get fixed labels, and every other category falls back to its id.
 */
fun PointOfInterest.trackingSuffix() = when (category) {
    Category.Winter.SkiLift -> "ski_lift"
    Category.Winter.SkiResort -> "ski_station"
    Category.Seaside.Beach -> "beach"
    else -> category.id
}
