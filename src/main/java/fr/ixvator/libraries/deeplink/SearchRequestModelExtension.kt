/*
 * Fills a SearchRequestModel in place from deeplink URIs: plain query-parameter links, and SEO
 * paths for a city, an acquisition page, a point of interest or a filter set. Each fill function
 * reads fixed path segments or query parameters and resolves ids, slugs and labels through the use
 * cases it is given. It then sets keywords, category, adType, enum and range items and locations
 * on the receiver; locations are appended, never cleared. The "locations" query value goes through
 * getLocations, which picks a region, department, place or city builder from each entry's prefix
 * and drops entries that fail to parse.
 */
package fr.ixvator.libraries.deeplink

import android.net.Uri
import androidx.annotation.VisibleForTesting
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.core.search.mappers.SearchLocationMapper
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.usecases.acquisition.AcquisitionUseCase
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.usecases.cityzipcodesuggestions.CityZipcodeSuggestionsUseCase
import fr.ixvator.usecases.locationsuggestionsusecase.LocationSuggestionsUseCase
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase
import fr.ixvator.usecases.regiondept.extension.findDepartmentById
import fr.ixvator.usecases.regiondept.extension.getRegionById
import fr.ixvator.usecases.searchfeatures.GetFeatureUseCase
import java.util.concurrent.CancellationException

const val QUERY_PARAMETER_KEYWORD = "text"
const val QUERY_PARAMETER_CATEGORY = "category"
const val QUERY_PARAMETER_DEPARTMENT = "d"
const val QUERY_PARAMETER_REGION = "r"
const val QUERY_PARAMETER_DEPARTMENT_NEAR = "dn"
const val QUERY_PARAMETER_REGION_NEAR = "rn"
const val QUERY_PARAMETER_PLACE = "p"
const val QUERY_PARAMETER_LOCATIONS = "locations"
const val QUERY_PARAMETER_SHIPPABLE = "shippable"
const val QUERY_PARAMETER_SHIPPABLE_AT_TRUE = "1"
const val QUERY_PARAMETER_ENUM_DELIMITER = ","
const val QUERY_PARAMETER_CODE_SEPARATOR = "_"
const val QUERY_PARAMETER_LOCATION_SEPARATOR = ","

const val SEO_FILTER_SEPARATOR = "--"
const val SEO_PAGEID_SEPARATOR = "-"

const val QUERY_PARAMETER_AREA_SEPARATOR = "__"
const val SEO_CITY_ZIPCODE_SEPARATOR = "_"

const val CITY_ALL_LABEL = "(toute la ville)"
const val DEPARTMENT_NEAR_LABEL = "et départements voisins"
const val REGION_NEAR_LABEL = "et régions voisines"

suspend fun SearchRequestModel.fillFromQueryParameters(
    uri: Uri,
    getRegionDeptUseCase: GetRegionDeptUseCase,
    categoriesUseCase: CategoriesUseCase,
    getFeature: GetFeatureUseCase
) {
    // Overwritten even when absent, so a link without "text" clears any earlier keywords to null.
    keywords = uri.getQueryParameter(QUERY_PARAMETER_KEYWORD)

    // Only the exact value "1" enables shipping; any other value, or no parameter, sets it to
    // false.
    includesShippableAds =
        uri.getQueryParameter(QUERY_PARAMETER_SHIPPABLE) == QUERY_PARAMETER_SHIPPABLE_AT_TRUE

    // As with keywords, a missing category parameter assigns null.
    category = uri.getQueryParameter(QUERY_PARAMETER_CATEGORY)?.let {
        categoriesUseCase.byId(it)
    }

    // Each remaining parameter name is looked up as a feature id; names with no feature, or a
    // feature of another type, are skipped.
    uri.queryParameterNames
        .filterNot {
            it == QUERY_PARAMETER_CATEGORY ||
                it == QUERY_PARAMETER_KEYWORD ||
                it == QUERY_PARAMETER_SHIPPABLE ||
                it == QUERY_PARAMETER_LOCATIONS
        }
        .forEach { paramName ->
            val feature = getFeature.byId(paramName)
            when (feature?.type) {
                Feature.Type.Enum -> {
                    uri.getQueryParameter(paramName)?.let {
                        // The value is split on commas, so "a,b" adds the two items "a" and "b".
                        addEnumItem(paramName, it)
                    }
                }

                Feature.Type.Range -> {
                    // A null result, from a missing or unparseable value, adds nothing.
                    val rangeItem = RangeItem.generateRangeItemFromQueryParameter(
                        uri.getQueryParameter(paramName)
                    )
                    if (rangeItem != null) {
                        addRangeItem(paramName, rangeItem)
                    }
                }

                else -> doNothing()
            }
        }

    addLocations(uri.getQueryParameter(QUERY_PARAMETER_LOCATIONS), getRegionDeptUseCase)
}

suspend fun SearchRequestModel.fillFromSEOCityParameters(
    uri: Uri,
    categoriesUseCase: CategoriesUseCase,
    cityZipcodeSuggestionsUseCase: CityZipcodeSuggestionsUseCase
) {
    val pathSegments = uri.pathSegments
    // Segment 1 holds the city and zipcode, for example "paris_75001", which gives the search text
    // "paris 75001"; parts after the second are ignored.
    val cityZipCode = pathSegments.getOrNull(1)?.split(SEO_CITY_ZIPCODE_SEPARATOR) ?: return
    if (cityZipCode.isEmpty()) return

    val cityNamePart1 = cityZipCode[0]

    val cityName =
        if (cityZipCode.size >= 2) "$cityNamePart1 ${cityZipCode[1]}" else cityNamePart1

    // On failure the function returns before any location or category is set, so the category
    // segment only applies once a city has been resolved.
    val citySuggestions = when (val result = cityZipcodeSuggestionsUseCase(cityName)) {
        is ResultOf.Success -> result.value
        is ResultOf.Failure -> return
    }
    // Only the first suggestion is used; no suggestion ends the parsing
    val citySuggestion = citySuggestions.firstOrNull() ?: return

    locations = locations + with(citySuggestion) {
        LocationModel.City(
            name = label,
            city = city,
            zipcode = zipcode
        )
    }

    // Segment 2 is an optional category slug resolved through byDeeplink.
    pathSegments.getOrNull(2)?.takeIf { it.isNotEmpty() }?.let { url ->
        category = categoriesUseCase.byDeeplink(url)
    }
}

suspend fun SearchRequestModel.fillFromSEOKeywordsParameters(
    uri: Uri,
    categoriesUseCase: CategoriesUseCase,
    acquisitionUseCase: AcquisitionUseCase
) {
    // Segment 1 is split on "-" and only its first piece is the acquisition name, so "voiture-123"
    // looks up "voiture".
    val adAcquisitionId = uri.pathSegments.getOrNull(1)?.split(SEO_PAGEID_SEPARATOR) ?: return
    if (adAcquisitionId.isEmpty()) return

    val adAcquisitionName = adAcquisitionId[0]

    val searchAcquisition = when (val result = acquisitionUseCase(adAcquisitionName)) {
        is ResultOf.Success -> result.value
        is ResultOf.Failure -> return
    }

    // The category is only replaced when the acquisition carries a category id.
    searchAcquisition.category.id?.let { categoryId ->
        category = categoriesUseCase.byId(categoryId)
    }

    searchAcquisition.enumItems.forEach {
        addEnumItem(it.key, it.value.toList())
    }

    searchAcquisition.locationFilter.locations.forEach {
        // Locations that the mapper returns as null are dropped.
        SearchLocationMapper.toLocationModel(it)?.let { location ->
            locations = locations + location
        }
    }

    searchAcquisition.rangeItems.forEach {
        addRangeItem(it.key, it.value)
    }

    // Set last, overwriting any earlier keywords.
    keywords = searchAcquisition.keywordsFilter
}

suspend fun SearchRequestModel.fillFromSEOPoiParameters(
    uri: Uri,
    categoriesUseCase: CategoriesUseCase,
    locationSuggestionsUseCase: LocationSuggestionsUseCase
) {
    val pathSegments = uri.pathSegments
    // Segment 3 is the place slug and segment 1 the service slug; without a place slug nothing on
    // the receiver is changed.
    val placeSlug = pathSegments.getOrNull(3)
    val serviceSlug = pathSegments.getOrNull(1)

    placeSlug ?: return

    if (!serviceSlug.isNullOrEmpty()) {
        category = categoriesUseCase.byDeeplink(url = serviceSlug)
    }
    // Set whenever a place slug exists, even if the location lookup below fails.
    adType = OldAdType.OFFER

    // Lookup failures are swallowed, but CancellationException is rethrown so coroutine
    // cancellation still propagates.
    runCatching {
        locationSuggestionsUseCase.fetchLocation(placeSlug)
    }.onFailure {
        if (it is CancellationException) throw it
    }.onSuccess { fetchedLocations ->
        fetchedLocations.filterIsInstance<LocationModel.Place>().firstOrNull()?.let {
            locations = locations + it
        }
    }
}

suspend fun SearchRequestModel.fillFromSEOFilterParameters(
    uri: Uri,
    categoriesUseCase: CategoriesUseCase
) {
    // Every query parameter, the shippable one included, is added here as an enum item keyed by
    // its name.
    addUriParametersAndShippable(uri)

    uri.pathSegments.getOrNull(1)?.let {
        // First path is reserved for category
        if (it.isNotEmpty()) {
            category = categoriesUseCase.byDeeplink(url = it)
        }
    }

    //Filter parameters normalized like this: feature_name--item_code
    (2 until uri.pathSegments.size).forEach { index ->
        val parameter = uri.pathSegments[index].split(SEO_FILTER_SEPARATOR)
        // Only segments with exactly one "--" count: "color--red" adds item "red" under "color",
        // while "a--b--c" or "color" is skipped.
        if (parameter.size == 2) {
            val id = parameter[0]
            val code = parameter[1]
            if (id.isNotEmpty() && code.isNotEmpty()) {
                addEnumItem(id, listOf(code))
            }
        }
    }
}

/**
 * An empty string still yields the single item "" because split never returns an empty list.
 */
fun SearchRequestModel.addEnumItem(apiParam: String, itemsStr: String) {
    addEnumItem(apiParam, itemsStr.split(QUERY_PARAMETER_ENUM_DELIMITER))
}

suspend fun SearchRequestModel.addLocations(
    queryParameter: String?,
    getRegionDeptUseCase: GetRegionDeptUseCase
) {
    locations = locations + getLocations(queryParameter, getRegionDeptUseCase)
}

fun SearchRequestModel.addUriParametersAndShippable(uri: Uri) {
    includesShippableAds =
        uri.getQueryParameter(QUERY_PARAMETER_SHIPPABLE) == QUERY_PARAMETER_SHIPPABLE_AT_TRUE

    uri.queryParameterNames.forEach { paramName ->
        uri.getQueryParameter(paramName)?.let { addEnumItem(paramName, it) }
    }
}

@VisibleForTesting
suspend fun getLocations(
    queryParameter: String?,
    getRegionDeptUseCase: GetRegionDeptUseCase
): List<LocationModel> {
    val locations = mutableListOf<LocationModel>()
    // A null parameter yields no locations.
    val charSequence = queryParameter ?: return emptyList()
    val locationCodesLists =
        charSequence.split(QUERY_PARAMETER_LOCATION_SEPARATOR).map {
            // The limit of 2 keeps later underscores inside the code: "d_75" gives ["d", "75"],
            // and "Paris_75001_48.8_2.3_10" gives ["Paris", "75001_48.8_2.3_10"].
            it.split(QUERY_PARAMETER_CODE_SEPARATOR, limit = 2)
        }

    for (locationIdList in locationCodesLists) {
        // Entries without an underscore have no code and are skipped.
        if (locationIdList.size < 2) continue
        val (locationType, locationCode) = locationIdList
        // Missing components or non-numeric coordinates from getCity or getPlace make that entry
        // null; other exceptions still propagate.
        val location = try {
            when (locationType) {
                QUERY_PARAMETER_DEPARTMENT -> getDepartmentById(getRegionDeptUseCase, locationCode)
                QUERY_PARAMETER_REGION -> getRegionById(getRegionDeptUseCase, locationCode)
                QUERY_PARAMETER_DEPARTMENT_NEAR -> getDepartmentById(
                    getRegionDeptUseCase,
                    locationCode,
                    true
                )

                QUERY_PARAMETER_REGION_NEAR -> getRegionById(getRegionDeptUseCase, locationCode, true)
                // Any prefix other than the known location types is taken as a city name.
                QUERY_PARAMETER_PLACE -> getPlace(locationCode)
                else -> getCity(locationType, locationCode)
            }
        } catch (e: NumberFormatException) {
            null
        } catch (e: IndexOutOfBoundsException) {
            null
        }
        if (location != null) {
            locations.add(location)
        }
    }
    return locations
}

suspend fun getRegionById(
    getRegionDeptUseCase: GetRegionDeptUseCase,
    id: String,
    hasNear: Boolean = false
): LocationModel.Region? {
    // Regions are requested again for every entry that names a region or department.
    val regions = getRegionDeptUseCase.getOldRegions()
    // With hasNear the label gets a suffix, for example "Bretagne" becomes "Bretagne et régions
    // voisines".
    return regions.getRegionById(id)?.let { region ->
        val label = region.label.takeUnless { hasNear }
            ?: "${region.label} $REGION_NEAR_LABEL"
        LocationModel.Region(
            name = label,
            id = region.id!!,
            hasNearby = hasNear
        )
    }
}

suspend fun getDepartmentById(
    getRegionDeptUseCase: GetRegionDeptUseCase,
    id: String,
    hasNear: Boolean = false
): LocationModel.Department? {
    val regions = getRegionDeptUseCase.getOldRegions()
    // findDepartmentById yields a pair, destructured as the department and its region, which
    // becomes parentName.
    return regions.findDepartmentById(id)?.let { (department, region) ->
        val label = department.label.takeUnless { hasNear }
            ?: "${department.label} $DEPARTMENT_NEAR_LABEL"
        LocationModel.Department(
            name = label,
            parentName = region,
            id = department.id!!,
            hasNearby = hasNear
        )
    }
}

/**
 * The city name arrives as the entry prefix. "__" is turned into "_" before splitting, so both
 * separators give plain components: zipcode, lat, lng, radius and an optional ranking.
 */
fun getCity(city: String, data: String): LocationModel.City {
    // The fifth component (ranking) is optional
    val parts = data
        .replace(QUERY_PARAMETER_AREA_SEPARATOR, SEO_CITY_ZIPCODE_SEPARATOR)
        .split(QUERY_PARAMETER_CODE_SEPARATOR)
    // Fewer than four components throws IndexOutOfBoundsException, and non-numeric lat, lng or
    // radius below throws NumberFormatException; getLocations catches both.
    val (zipCode, lat, lng, radius) = parts
    val ranking = parts.getOrNull(index = 4)
    // A blank zipcode, as in "_48.8_2.3_5", means the whole city: the name becomes "Paris (toute
    // la ville)" and zipcode is null.
    return LocationModel.City(
        name = if (zipCode.isNotBlank()) city else "$city $CITY_ALL_LABEL",
        city = city,
        zipcode = if (zipCode.isNotBlank()) zipCode else null,
        area = LocationModel.Area(
            lat = lat.toDouble(),
            lng = lng.toDouble(),
            radius = radius.toInt(),
            ranking = ranking?.toIntOrNull()
        )
    )
}

fun getPlace(data: String): LocationModel.Place {
    // Data such as "Tour_75007__48.85_2.29_1" splits on "__" into a name-and-zipcode group and an
    // area group, each split on "_"; data with no "__" throws IndexOutOfBoundsException here.
    val (nameAndZipCode, area) = data.split(QUERY_PARAMETER_AREA_SEPARATOR)
        .map { it.split(QUERY_PARAMETER_CODE_SEPARATOR) }
    // The first name component serves as both name and city, and the zipcode is optional.
    return LocationModel.Place(
        name = nameAndZipCode[0],
        city = nameAndZipCode[0],
        zipcode = nameAndZipCode.getOrNull(index = 1),
        area = LocationModel.Area(
            lat = area[0].toDouble(),
            lng = area[1].toDouble(),
            radius = area[2].toInt(),
            ranking = area.getOrNull(index = 3)?.toIntOrNull()
        )
    )
}
