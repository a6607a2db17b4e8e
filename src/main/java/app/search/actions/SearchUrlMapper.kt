/*
 * Fills a mutable SearchRequestModel from an Android Uri, with each public entry point reading a
 * different URL shape: query parameters, "key--value" path segments, a location id in the path, or
 * a city name in the path. Results are written straight onto the request rather than returned, and
 * locations are always appended to the request's existing list, so calling several of these on one
 * request builds up its locations. Category slugs and ids are resolved through CategoryRepository.
 * Location strings are resolved against the region list from SavedSearchRepository, through a
 * repository lookup or city autocomplete, or parsed directly into coordinates.
 */
package app.search.actions

import android.net.Uri
import app.category.repository.CategoryRepository
import app.cityautocomplete.CityAutocompleteRepository
import app.featureflags.CategoryListConfig
import app.featureflags.FeatureSetting
import filters.CategoryLinkFeatureModel
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel
import java.util.concurrent.CancellationException
import outcome.Failure
import app.outcome.Outcome.Success
import regionlookup.findRegionById
import app.ads12.RenveLioRepository
import app.savedsearch5.SavedSearchRepository

suspend fun parseSearchUri(
    searchRequest: SearchRequestModel,
    uri: Uri,
    locationRepository: SavedSearchRepository,
    categoryRepository: CategoryRepository,
    categoryLinkRepository: CategoryRepository,
) {
    // Always overwritten, so a URL without "text" clears any earlier keywords.
    searchRequest.keywords = uri.getQueryParameter("text")

    // Values other than "0", "1" and "2", and a missing parameter, leave the shipping fields as
    // they were.
    uri.getQueryParameter("shippable")?.let { shippableParam ->
        when (shippableParam) {
            "2" -> {
                // With no category parameter, the id of CategoryId.All is tested against the
                // configured shippable category ids instead.
                val category = uri.getQueryParameter("category") ?: CategoryId.All.toString()
                val isShippableCategory = FeatureSetting.store.read(CategoryListConfig.SHIPPABLE_CATEGORY_IDS)
                    .contains(category)
                searchRequest.isShippableCategory = isShippableCategory
                searchRequest.shippable = true
            }

            "1" -> {
                searchRequest.shippable = false
                searchRequest.isLocationEnabled = true
            }

            "0" -> searchRequest.shippable = false
        }
    }

    // Also overwritten: a missing "category" parameter sets the category to null.
    searchRequest.category = uri.getQueryParameter("category")?.let { categoryId ->
        categoryRepository.getCategoryById(categoryId)
    }

    // Remaining query parameters are filters whose kind comes from the category link
    uri.queryParameterNames
        .filter { it != "category" && it != "text" && it != "shippable" && it != "locations" }
        .forEach { key ->
            when (categoryLinkRepository.getCategoryLink(key)?.type) {
                CategoryLinkFeatureModel.PersistedFilterType.SELECT -> {
                    // A SELECT value such as "a,b" becomes the enum filter ["a", "b"].
                    uri.getQueryParameter(key)?.let { value ->
                        addCsvParam(searchRequest, key, value)
                    }
                }

                CategoryLinkFeatureModel.PersistedFilterType.RANGE -> {
                    uri.getQueryParameter(key)?.let { value ->
                        if (value.contains("-")) {
                            // "10-" gives min 10 and max null, and "-5" gives min null and max 5.
                            // Any part after the second dash is ignored, so "1-2-3" gives 1 and 2.
                            val parts = value.split("-")
                            val rangeItem = RangeItem(
                                min = parts[0].toIntOrNull(),
                                max = parts[1].toIntOrNull(),
                            )
                            // A range where neither bound parses, such as "a-b", is dropped rather
                            // than stored empty.
                            if (rangeItem.min != null || rangeItem.max != null) {
                                searchRequest.setRangeFilter(key, rangeItem)
                            }
                        }
                    }
                }

                // Keys with no category link are ignored, so unknown parameters never reach the
                // filters.
                null -> Unit
            }
        }

    addLocations(searchRequest, uri.getQueryParameter("locations"), locationRepository)
}

suspend fun applyPathSegments(
    searchRequest: SearchRequestModel,
    uri: Uri,
    categoryRepository: CategoryRepository,
) {
    // Every query parameter is turned into an enum filter first, so path filters are set after
    // query filters.
    applyQueryParams(searchRequest, uri)
    val pathSegments = uri.pathSegments

    // Without a second path segment there are no filters either, so the function stops here. An
    // empty slug skips only the category lookup.
    val categorySlug = pathSegments.getOrNull(1) ?: return
    if (categorySlug.isNotEmpty()) {
        searchRequest.category = categoryRepository.findCategoryInTree(categorySlug)
    }

    // Later segments are "<key>--<value>" filters
    for (i in 2 until pathSegments.size) {
        // "color--red" becomes the filter color = ["red"]. "a--b--c" splits into three parts and
        // is skipped, as is a segment with an empty key or value.
        val parts = pathSegments[i].split("--")
        if (parts.size == 2) {
            val key = parts[0]
            val value = parts[1]
            if (key.isNotEmpty() && value.isNotEmpty()) {
                searchRequest.setEnumFilter(key, listOf(value))
            }
        }
    }
}

suspend fun applyLocationSegments(
    searchRequest: SearchRequestModel,
    uri: Uri,
    categoryRepository: CategoryRepository,
    locationRepository: RenveLioRepository,
) {
    val pathSegments = uri.pathSegments

    // Nothing happens unless a fourth path segment exists, including the category and ad type
    // updates.
    pathSegments.getOrNull(3)?.let { locationId ->
        pathSegments.getOrNull(1)?.let { categorySlug ->
            if (categorySlug.isNotEmpty()) {
                searchRequest.category = categoryRepository.findCategoryInTree(categorySlug)
            }
        }
        searchRequest.adType = OldAdType.OFFER

        val results = try {
            locationRepository.searchLocation(locationId)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }

        // Only the first Place result is used. Other location kinds in the results are ignored.
        val firstPlace = results?.filterIsInstance<LocationModel.Place>()?.firstOrNull()
        if (firstPlace != null) {
            searchRequest.locations = searchRequest.locations + firstPlace
        }
    }
}

suspend fun applyCityLocation(
    searchRequest: SearchRequestModel,
    uri: Uri,
    categoryRepository: CategoryRepository,
    cityRepository: CityAutocompleteRepository,
) {
    val pathSegments = uri.pathSegments
    val midSegment = pathSegments.getOrNull(1) ?: return
    val parts = midSegment.split("_")
    if (parts.isNotEmpty()) {
        val cityName = parts[0]
        // "paris_75001" is queried as "paris 75001", and "paris" as "paris" alone.
        val cityQuery = if (parts.size >= 2) "$cityName ${parts[1]}" else cityName

        val result = cityRepository.autocompleteCities(cityQuery)
        // On a Failure the function returns before the category segment is read, so a lookup
        // failure also leaves the category untouched.
        when (result) {
            is Failure -> return
            is Success -> {
                runCatching {
                    // An empty suggestion list makes first() throw. onFailure then returns from
                    // applyCityLocation itself, which also skips the category below.
                    val suggestion = result.value.first()
                    LocationModel.City(
                        label = suggestion.label,
                        zipCode = suggestion.city,
                        department = suggestion.zipcode,
                        area = null,
                    )
                }.onSuccess { location ->
                    searchRequest.locations = searchRequest.locations + location
                }.onFailure {
                    return
                }
            }
        }

        // The category slug sits after the city segment here, in the third path segment.
        pathSegments.getOrNull(2)?.takeIf { it.isNotEmpty() }?.let { categorySlug ->
            searchRequest.category = categoryRepository.findCategoryInTree(categorySlug)
        }
    }
}

fun applyQueryParams(
    searchRequest: SearchRequestModel,
    uri: Uri,
) {
    // True only for shippable=1. Any other value, or a missing one, sets it to false.
    searchRequest.isLocationEnabled = uri.getQueryParameter("shippable") == "1"
    // Every non-blank key is copied, including "text", "category" and "shippable", with each value
    // split on commas.
    uri.queryParameterNames
        .filterNot { it.isBlank() }
        .forEach { key ->
            uri.getQueryParameter(key)?.let { value ->
                addCsvParam(searchRequest, key, value)
            }
        }
}

suspend fun addLocations(
    searchRequest: SearchRequestModel,
    locations: String?,
    locationRepository: SavedSearchRepository,
) {
    val locationModels = parseLocations(locations, locationRepository)
    searchRequest.locations = searchRequest.locations + locationModels
}

// Entries are comma separated "<type>_<value>"; an unknown type is the name of a city
suspend fun parseLocations(
    locationsParam: String?,
    locationRepository: SavedSearchRepository,
): List<LocationModel> {
    // A missing parameter yields no locations, and the existing list is kept unchanged by
    // addLocations.
    if (locationsParam == null) return emptyList()
    // limit = 2 keeps any further underscores inside the value, so "r_12" becomes type "r" and
    // value "12".
    val locations = locationsParam.split(",").map { it.split("_", limit = 2) }
    // mapNotNull drops regions and departments that could not be found.
    return locations.mapNotNull { parts ->
        val type = parts[0]
        val value = parts[1]
        when (type) {
            "r" -> locationRepository.findRegion(
                regionId = value,
                wideSearch = false,
            )

            "rn" -> locationRepository.findRegion(
                regionId = value,
                wideSearch = true,
            )

            "d" -> locationRepository.findDepartment(
                departmentId = value,
                wideSearch = false,
            )

            "dn" -> locationRepository.findDepartment(
                departmentId = value,
                wideSearch = true,
            )

            "p" -> {
                // "75001_Paris__48.8_2.3_5000_5" gives place parts ["75001", "Paris"] and area
                // parts lat 48.8, lng 2.3, radius 5000 and kmRadius 5. The place's first part is
                // used for both label and zipcode.
                val parts1 = value.split("__").map { it.split("_") }
                val placeParts = parts1[0]
                val areaParts = parts1[1]
                LocationModel.Place(
                    label = placeParts[0],
                    department = null,
                    department2 = null,
                    name = placeParts.getOrNull(1),
                    zipcode = placeParts[0],
                    area = LocationModel.Area(
                        lat = areaParts[0].toDouble(),
                        lng = areaParts[1].toDouble(),
                        radius = areaParts[2].toInt(),
                        kmRadius = areaParts.getOrNull(3)?.toIntOrNull(),
                    ),
                    type = null,
                )
            }

            else -> {
                val locationParts = parts[1]
                // Here the type is a city name. "Lyon_69001__45.7_4.8_3000" gives zipcode 69001,
                // lat 45.7, lng 4.8, radius 3000 and no kmRadius. "Lyon__45.7_4.8_3000" gives an
                // empty zipcode and the label "Lyon (toute la ville)".
                val parts3 = locationParts.replace("__", "_").split("_")
                val zipcode = parts3[0]
                val cityLat = parts3[1]
                val cityLng = parts3[2]
                val cityRadius = parts3[3]
                // A missing or non-numeric fifth part leaves kmRadius null rather than failing.
                val cityKmRadius = parts3.getOrNull(4)?.toIntOrNull()
                val cityLabel = if (zipcode.isNotBlank()) type else "$type (toute la ville)"
                val cityName = zipcode.takeIf { it.isNotBlank() }

                LocationModel.City(
                    label = cityLabel,
                    zipCode = type,
                    department = cityName,
                    area = LocationModel.Area(
                        lat = cityLat.toDouble(),
                        lng = cityLng.toDouble(),
                        radius = cityRadius.toInt(),
                        kmRadius = cityKmRadius,
                    ),
                )
            }
        }
    }
}

fun addCsvParam(
    searchRequest: SearchRequestModel,
    key: String,
    value: String,
) {
    // A value with no comma becomes a one-element list. An empty value becomes [""].
    searchRequest.setEnumFilter(key, value.split(","))
}

suspend fun SavedSearchRepository.findRegion(
    regionId: String,
    wideSearch: Boolean,
): LocationModel? {
    val regions = fetchUserLocation()
    // Regions come from fetchUserLocation on each call, and an unknown id yields null.
    val region = findRegionById(regionId, regions) ?: return null
    return LocationModel.Region(
        name = wideSearch.takeIf { it }?.let { "${region.name} et régions voisines" } ?: region.name,
        id = region.id,
        wideSearch = wideSearch,
    )
}

suspend fun SavedSearchRepository.findDepartment(
    departmentId: String,
    wideSearch: Boolean,
): LocationModel? {
    val regions = fetchUserLocation()
    // Regions are scanned in order, and the first department with a matching id wins, paired with
    // the id of the region containing it.
    val departmentAreaId = regions.firstNotNullOfOrNull { region ->
        val department =
            region.departments.firstOrNull(
                predicate = { department -> department.id == departmentId },
            )
        department?.let {
            it to region.id
        }
    } ?: return null
    val (department, regionId) = departmentAreaId
    // id holds the parent region's id, while code holds the department's own id.
    return LocationModel.Department(
        name = wideSearch.takeIf { it }?.let { "${department.name} et départements voisins" }
            ?: department.name,
        id = regionId,
        code = department.id,
        wideSearch = wideSearch,
    )
}
