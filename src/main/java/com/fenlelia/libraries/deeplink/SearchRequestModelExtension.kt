/*
 * Fills a SearchRequestModel in place from an incoming Uri, either from its query parameters or
 * from the path segments of several SEO page shapes (city, keywords, point of interest, filter).
 * Each fill function reads the Uri, resolves ids through the use cases passed in, then overwrites
 * category, keywords or adType, appends locations and adds enum and range items. The compact value
 * of the locations query parameter is decoded by getLocations, which sends each comma-separated
 * entry by its prefix to the region, department, place or city builder. Malformed or unresolved
 * pieces are mostly dropped silently, so a bad link yields a partly filled request rather than an
 * error.
 */
package com.fenlelia.libraries.deeplink

import android.net.Uri

import androidx.annotation.VisibleForTesting

import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.core.search.mappers.SearchLocationMapper
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.domains.category.entities.Feature
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.acquisition.AcquisitionUseCase
import fr.ixvator.usecases.cityzipcodesuggestions.CityZipcodeSuggestionsUseCase
import fr.ixvator.usecases.locationsuggestionsusecase.LocationSuggestionsUseCase
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase
import fr.ixvator.usecases.regiondept.extension.findLegacyDepartmentById
import fr.ixvator.usecases.regiondept.extension.getLegacyRegionById
import fr.ixvator.usecases.searchfeatures.GetFeatureUseCase

import java.util.concurrent.CancellationException

// deepLink & url methods
suspend fun SearchRequestModel.fillFromQueryParameters(
    uri: Uri,
    getRegionDeptUseCase: GetRegionDeptUseCase,
    categoriesUseCase: CategoriesUseCase,
    getFeature: GetFeatureUseCase,
) {
    this.keywords = uri.getQueryParameter(QUERY_PARAMETER_KEYWORD)
    // Shippable is true only for the exact value "1"; a missing parameter or any other value gives
    // false.
    this.includesShippableAds = uri.getQueryParameter(QUERY_PARAMETER_SHIPPABLE) == QUERY_PARAMETER_SHIPPABLE_AT_TRUE
    this.category = uri.getQueryParameter(QUERY_PARAMETER_CATEGORY)?.let { categoriesUseCase.byId(it) }

    // The four reserved keys are handled on their own, so only the remaining keys are treated as
    // search features.
    uri.queryParameterNames.filter { key ->
        key != QUERY_PARAMETER_CATEGORY &&
            key != QUERY_PARAMETER_KEYWORD &&
            key != QUERY_PARAMETER_SHIPPABLE &&
            key != QUERY_PARAMETER_LOCATIONS
    }.forEach { key ->
        val feature = getFeature.byId(key)
        // A key with no matching feature gives a null type and falls to the else branch, so
        // unknown parameters are ignored.
        when (feature?.type) {
            Feature.Type.Enum -> {
                uri.getQueryParameter(key)?.let {
                    addEnumItem(
                        key,
                        it,
                    )
                }
            }
            Feature.Type.Range -> {
                // An unparsable or missing value gives a null range item, which is skipped.
                val rangeItem = RangeItem.generateRangeItemFromQueryParameter(uri.getQueryParameter(key))
                rangeItem?.let { addRangeItem(key, rangeItem) }
            }
            else -> Unit
        }
    }

    // The locations value is decoded last and appended to any locations already in the request.
    this.addLocations(uri.getQueryParameter(QUERY_PARAMETER_LOCATIONS), getRegionDeptUseCase)
}

suspend fun SearchRequestModel.fillFromSEOCityParameters(
    uri: Uri,
    categoriesUseCase: CategoriesUseCase,
    cityZipcodeSuggestionsUseCase: CityZipcodeSuggestionsUseCase,
) {
    val paths = uri.pathSegments
    // city and zipcode
    val cityZipcode = paths.getOrNull(1)
    // Example: segment "paris_75001" splits into ["paris", "75001"] and becomes the query "paris
    // 75001"; parts past the second are dropped.
    val cityTemp = cityZipcode?.split(SEO_CITY_ZIPCODE_SEPARATOR) ?: return
    val city = if (cityTemp.isEmpty()) return else {
        if (cityTemp.size >= 2) {
            "${cityTemp[0]} ${cityTemp[1]}"
        } else {
            cityTemp[0]
        }
    }
    val cityGeocodeResult = cityZipcodeSuggestionsUseCase.invoke(city)
    val cityResult = when (cityGeocodeResult) {
        is ResultOf.Success -> try {
            // An empty suggestion list makes first() throw, and the catch returns before the
            // category is read, so nothing is changed.
            cityGeocodeResult.value.first().let {
                LocationModel.City(
                    label = it.label,
                    city = it.city,
                    zipcode = it.zipcode,
                )
            }
        } catch (e: Throwable) {
            return
        }
        is ResultOf.Failure -> return
    }
    // Only the first suggestion is kept, and it is appended to the existing locations.
    locations += cityResult
    // category
    paths.getOrNull(2)?.takeIf { it.isNotEmpty() }?.let { category = categoriesUseCase.byDeeplink(it) }
}

suspend fun SearchRequestModel.fillFromSEOKeywordsParameters(
    uri: Uri,
    categoriesUseCase: CategoriesUseCase,
    acquisitionUseCase: AcquisitionUseCase,
) {
    val paths = uri.pathSegments
    val keyword = paths.getOrNull(1)
    // Example: segment "abc-123" splits on "-" and only "abc" is passed to the acquisition use
    // case.
    val parts = keyword?.split(SEO_PAGEID_SEPARATOR) ?: return
    val cta = if (parts.isEmpty()) return else {
        parts[0]
    }

    val acquisitionResult = acquisitionUseCase(cta)
    // Any result other than success leaves the request unchanged.
    if (acquisitionResult !is ResultOf.Success) return
    val acquisitionFilter = acquisitionResult.value
    acquisitionFilter.category.id?.let { category = categoriesUseCase.byId(it) }
    acquisitionFilter.enumItems.forEach { addEnumItem(it.key, it.value.toList()) }
    // Locations the mapper cannot convert come back null and are skipped.
    acquisitionFilter.locationFilter.locations.forEach { apiLocationModel ->
        SearchLocationMapper.toLocationModel(apiLocationModel)?.let {
            locations += it
        }
    }
    acquisitionFilter.rangeItems.forEach { addRangeItem(it.key, it.value) }
    // Keywords are replaced by the filter's value, not merged with any existing keywords.
    acquisitionFilter.keywordsFilter.let { keywords = it }
}

suspend fun SearchRequestModel.fillFromSEOPoiParameters(
    uri: Uri,
    categoriesUseCase: CategoriesUseCase,
    locationSuggestionsUseCase: LocationSuggestionsUseCase,
) {
    val paths = uri.pathSegments
    // location zipcode
    val zipcode = paths.getOrNull(3) ?: return

    val category = paths.getOrNull(1)
    if (!category.isNullOrEmpty()) {
        this.category = categoriesUseCase.byDeeplink(category)
    }

    // AdType
    adType = OldAdType.OFFER

    // Failures from the fetch are swallowed so the page still opens without a location;
    // cancellation is rethrown so the calling coroutine still stops.
    runCatching {
        locationSuggestionsUseCase.fetchLocation(zipcode)
    }.onFailure {
        if (it is CancellationException) {
            throw it
        }
    }.getOrNull()?.mapNotNull {
        // Only Place results are kept, and only the first of them is added.
        it as? LocationModel.Place
    }?.firstOrNull()?.let {
        locations += it
    }
}

suspend fun SearchRequestModel.fillFromSEOFilterParameters(
    uri: Uri,
    categoriesUseCase: CategoriesUseCase,
) {
    // Every query parameter, shippable included, is added as an enum item before the path is read.
    addUriParametersAndShippable(uri)
    // The elvis return below fires only when there is no second segment; an empty category segment
    // skips the category but still parses the filters.
    val paths = uri.pathSegments

    // category
    paths.getOrNull(1)?.let { if (it.isNotEmpty()) category = categoriesUseCase.byDeeplink(it) } ?: return

    // paths
    paths.subList(2, paths.size).forEach { path ->
        val pathItems = path.split(SEO_FILTER_SEPARATOR)
        // Example: "brand--x" gives ["brand", "x"] and is added; "a--b--c" or a segment without
        // "--" is skipped.
        if (pathItems.size != 2) {
            return@forEach
        }

        val id: String = pathItems[0]
        val value: String = pathItems[1]
        if (id.isEmpty() || value.isEmpty()) {
            return@forEach
        }

        addEnumItem(id, listOf(value))
    }
}

fun SearchRequestModel.addEnumItem(apiParam: String, itemsStr: String) {
    // Example: "red,blue" becomes the items ["red", "blue"].
    this.addEnumItem(apiParam = apiParam, items = itemsStr.split(QUERY_PARAMETER_ENUM_DELIMITER))
}

suspend fun SearchRequestModel.addLocations(queryParameter: String?, getRegionDeptUseCase: GetRegionDeptUseCase) {
    this.locations += getLocations(queryParameter, getRegionDeptUseCase)
}

fun SearchRequestModel.addUriParametersAndShippable(uri: Uri) {
    this.includesShippableAds = uri.getQueryParameter(QUERY_PARAMETER_SHIPPABLE) == QUERY_PARAMETER_SHIPPABLE_AT_TRUE
    // Parameters with no value give null and are not added.
    uri.queryParameterNames.forEach { param ->
        uri.getQueryParameter(param)?.let {
            addEnumItem(param, it)
        }
    }
}

@VisibleForTesting
suspend fun getLocations(queryParameter: String?, getRegionDeptUseCase: GetRegionDeptUseCase): List<LocationModel> {
    // Example: "d_75,rn_11" splits into "d_75" and "rn_11"; each splits at its first "_" only,
    // giving type "d" with data "75", and type "rn" with data "11".
    return queryParameter?.split(QUERY_PARAMETER_ENUM_DELIMITER)
        ?.map { it.split(QUERY_PARAMETER_CODE_SEPARATOR, limit = 2) }
        ?.mapNotNull { parts ->
        val type = parts[0]
        // An entry without "_" has no data part and is dropped.
        val data = parts.getOrNull(1) ?: return@mapNotNull null
        when (type) {
            QUERY_PARAMETER_DEPARTMENT -> getDepartmentById(getRegionDeptUseCase, data)
            QUERY_PARAMETER_REGION -> getRegionById(getRegionDeptUseCase, data)
            QUERY_PARAMETER_DEPARTMENT_NEAR -> getDepartmentById(getRegionDeptUseCase, data, true)
            QUERY_PARAMETER_REGION_NEAR -> getRegionById(getRegionDeptUseCase, data, true)
            // Place and city data are parsed positionally, so a missing part or a non-numeric
            // value throws, and the entry becomes null instead of failing the whole list.
            QUERY_PARAMETER_PLACE -> try {
                getPlace(data)
            } catch (e: NumberFormatException) {
                null
            } catch (e: IndexOutOfBoundsException) {
                null
            }
            else -> try {
                getCity(type, data)
            } catch (e: NumberFormatException) {
                null
            } catch (e: IndexOutOfBoundsException) {
                null
            }
        }
    } ?: emptyList()
}

private suspend fun getRegionById(
    getRegionDeptUseCase: GetRegionDeptUseCase,
    id: String,
    hasNear: Boolean = false,
): LocationModel.Region? {
    // With hasNear the region label gets the neighbours suffix and hasNeighbours is set; an
    // unknown id gives null and the entry is dropped.
    return getRegionDeptUseCase.getLegacyCoreRegions().getLegacyRegionById(id)?.let { region ->
        LocationModel.Region(
            label = if (hasNear) {
                "${region.label} $REGION_NEAR_LABEL"
            } else {
                region.label
            },
            id = region.id!!,
            hasNeighbours = hasNear,
        )
    }
}

private suspend fun getDepartmentById(
    getRegionDeptUseCase: GetRegionDeptUseCase,
    id: String,
    hasNear: Boolean = false,
): LocationModel.Department? {
    // The lookup returns the department paired with its region id, which is destructured here.
    return getRegionDeptUseCase.getLegacyCoreRegions().findLegacyDepartmentById(id)?.let { (department, region) ->
        LocationModel.Department(
            label = if (hasNear) {
                "${department.label} $DEPARTMENT_NEAR_LABEL"
            } else {
                department.label
            },
            regionId = region,
            hasNeighbours = hasNear,
            id = department.id!!,
        )
    }
}

private fun getCity(city: String, data: String): LocationModel.City {
    // Turns "__" into "_" first so a single split gives department, latitude, longitude, radius
    // and an optional zip. Fewer than four parts makes destructuring throw IndexOutOfBoundsException,
    // and a bad number throws NumberFormatException; the caller catches both and drops the entry.
    // Example: "75001_48.8_2.3_10000_" gives an empty zip, so locationId is null.
    val parts = data.replace(QUERY_PARAMETER_AREA_SEPARATOR, QUERY_PARAMETER_CODE_SEPARATOR)
        .split(QUERY_PARAMETER_CODE_SEPARATOR)
    val (department, latitude, longitude, radius) = parts
    val zip = parts.getOrNull(4)

    // A blank department marks a whole-city search: the label gets the all-city suffix and zipcode
    // stays null.
    return LocationModel.City(
        label = if (department.isBlank()) {
            "$city $CITY_ALL_LABEL"
        } else {
            city
        },
        city = city,
        zipcode = if (department.isBlank().not()) department else null,
        area = LocationModel.Area(
            lat = latitude.toDouble(),
            lng = longitude.toDouble(),
            radius = radius.toInt(),
            locationId = zip?.toIntOrNull(),
        ),
    )
}

private fun getPlace(data: String): LocationModel.Place {
    // Example: "abc_def__48.8_2.3_5000" splits on "__" into "abc_def" and "48.8_2.3_5000", giving
    // placeId "abc", validatedPlaceId "def", latitude 48.8, longitude 2.3 and radius 5000; with no
    // "__" there is no second part and destructuring throws IndexOutOfBoundsException.
    val (place, radiusValues) = data.split(QUERY_PARAMETER_AREA_SEPARATOR)
        .map { it.split(QUERY_PARAMETER_CODE_SEPARATOR) }

    return LocationModel.Place(
        placeId = place.first(),
        label = place.first(),
        validatedPlaceId = place.getOrNull(1),
        area = LocationModel.Area(
            lat = radiusValues[0].toDouble(),
            lng = radiusValues[1].toDouble(),
            radius = radiusValues[2].toInt(),
            locationId = radiusValues.getOrNull(3)?.toIntOrNull(),
        ),
    )
}

/**
 * These three labels are appended after the location name for neighbour and whole-city searches.
 */
const val DEPARTMENT_NEAR_LABEL = "et départements voisins"
const val REGION_NEAR_LABEL = "et régions voisines"
const val CITY_ALL_LABEL = "(toute la ville)"
const val SEO_PAGEID_SEPARATOR = "-"
const val SEO_CITY_ZIPCODE_SEPARATOR = "_"
const val SEO_FILTER_SEPARATOR = "--"
/**
 * The single and double underscore share a character, so getCity replaces "__" before splitting,
 * while getPlace splits on "__" first to separate the place from its area.
 */
const val QUERY_PARAMETER_CODE_SEPARATOR = "_"
const val QUERY_PARAMETER_AREA_SEPARATOR = "__"
const val QUERY_PARAMETER_KEYWORD = "text"
const val QUERY_PARAMETER_LOCATION_SEPARATOR = ","
const val QUERY_PARAMETER_SHIPPABLE = "shippable"
const val QUERY_PARAMETER_SHIPPABLE_AT_TRUE = "1"
const val QUERY_PARAMETER_CATEGORY = "category"
/**
 * Location prefixes are compared for exact equality after the split at the first "_", so "dn" and
 * "d" never match each other.
 */
const val QUERY_PARAMETER_DEPARTMENT_NEAR = "dn"
const val QUERY_PARAMETER_REGION_NEAR = "rn"
const val QUERY_PARAMETER_DEPARTMENT = "d"
const val QUERY_PARAMETER_REGION = "r"
const val QUERY_PARAMETER_PLACE = "p"
const val QUERY_PARAMETER_LOCATIONS = "locations"
const val QUERY_PARAMETER_ENUM_DELIMITER = ","
