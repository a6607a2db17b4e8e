/*
 * Turns a search request into flat string maps for Tealium tracking, covering search type, ad
 * type, location, seller filters, flags, categories and dynamic filters. buildTealiumMap is the
 * entry point: it takes category fields from mapTealiumCategories, which asks ReferenceRepository
 * for the parent category, and filter JSON from createJsonFromFilters. Every list value is joined
 * with ENUM_FILTER_SEPARATOR by formatArrayToString. A missing zip code or a null enum tag is
 * logged to Timber, Crashlytics and Sentry, and the map is still built. Further helpers build maps
 * for a Location and for the display and sort modes.
 */
package fr.ixvator.common.utils

import com.crashlytics.android.Crashlytics

import fr.ixvator.common.extensions.safePut
import fr.ixvator.core.common.Location
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.references.OldCategory
import fr.ixvator.core.search.SortType
import fr.ixvator.repositories.categories.Category
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.repositories.search.SearchRequestModel

import io.sentry.Sentry

import org.json.JSONObject

import timber.log.Timber

import java.util.Locale

const val ENUM_FILTER_SEPARATOR: String = ","

typealias TealiumMap = HashMap<String, String>

fun buildTealiumMap(model: SearchRequestModel, referenceRepository: ReferenceRepository): TealiumMap {
    val data = TealiumMap()
    val keywords = model.keywords
    if (keywords != null && keywords.isNotEmpty()) {
        data["keywords"] = keywords
    }
    // Sources 1 and 2 are refined by keywordsSource, sources 3 and 4 are saved searches, and any
    // other source, including null, reports "unknown".
    data["search_type"] = when (model.source) {
        0 -> "quick_search"
        1, 2 ->
            getActiveSearchType(model.keywordsSource)
        3, 4 ->
            "active_search::saved_search"
        else -> "unknown"
    }

    data["ad_type"] = when (model.adType) {
        OldAdType.OFFER, OldAdType.LET -> "offres"
        else -> "demandes"
    }

    val citiesZipCodes = model.citiesZipCodes
    val departments = model.departments
    val regions = model.regions
    // Only the first matching branch runs, in the order whole France, geo, regions, departments,
    // cities. It writes its own keys and yields location_type, so a search with both regions and
    // cities only records "regions" here.
    val locationType = when {
        model.isWholeFranceSearch -> {
            data["region"] = "toute_la_france"
            "country"
        }

        model.isGeoSearch -> {
            // When isGeoSearch is true, radiusKm must be non-null, otherwise this throws.
            data["rayonkm"] = model.radiusKm!!.toString()
            data["latitude"] = model.latitude.toString()
            data["longitude"] = model.longitude.toString()
            "around_me"
        }

        regions.isNotEmpty() -> {
            data["regions"] = formatArrayToString(model.regions) { requireNotNull(it).label }
            "regions"
        }

        departments.isNotEmpty() -> {
            data["departments"] = formatArrayToString(model.departments) { requireNotNull(it).label }
            "departments"
        }

        citiesZipCodes.isNotEmpty() -> {
            data["cities"] = formatArrayToString(citiesZipCodes) {
                LBCStringUtil.cleanStringForTracking(requireNotNull(it).label)
            }
            "cities"
        }

        else -> "unknown"
    }

    data["location_type"] = locationType

    // These keys do not depend on the branch chosen above. "cp" is written even with no cities,
    // because joining an empty list gives "".
    if (!model.isWholeFranceSearch) {
        regions.firstOrNull()?.let {
            data["region"] = it.label
        }
        departments.firstOrNull()?.let {
            data["departement"] = it.label
        }
        data["cp"] = formatArrayToString(citiesZipCodes) {
            // A null zip code adds an empty entry, so zip codes ["75001", null] give "75001,".
            requireNotNull(it).zipCode ?: run {
                val e = Exception("zip code is null")
                Timber.e(e)
                Crashlytics.logException(e)
                Sentry.capture(e)
                ""
            }
        }
    }

    // The key is skipped only when both flags are true. Company gives "pro", and every other case,
    // including both flags false, gives "part".
    if (!model.isPrivateAd || !model.isCompanyAd) {
        data["offres"] = if (model.isCompanyAd) "pro" else "part"
    }
    data["title_only"] = if (model.isTitleOnly) "1" else "0"
    data["urgent_only"] = if (model.isUrgent) "1" else "0"

    data.putAll(mapTealiumCategories(model.category, referenceRepository))

    if (model.category != null && model.hasDynamicFilters()) {
        data["search_filters"] = createJsonFromFilters(model).toString()
    }
    return data
}

/**
 * The default transform casts each element to String? and maps null to "". It is used by the
 * fallback in createJsonFromFilters.
 */
private fun <T> formatArrayToString(list: List<T>, transformation: (T) -> String = { s -> (s as String?).orEmpty() }): String {
    return list.joinToString(ENUM_FILTER_SEPARATOR, transform = transformation)
}

fun mapTealiumCategories(subCategory: Category?, referenceRepository: ReferenceRepository): TealiumMap {
    val result = TealiumMap()
    val parentCategory = referenceRepository.getSearchParentCategory(subCategory)
    // Both the subcategory and its resolved parent are needed, otherwise the "all categories"
    // defaults are used.
    if (subCategory != null && parentCategory != null) {
        result["cat_id"] = parentCategory.categoryId
        result["cat"] = LBCStringUtil.cleanStringForTracking(parentCategory.label.lowercase(Locale.getDefault()))
        result["subcat_id"] = subCategory.categoryId
        result["subcat"] = LBCStringUtil.cleanStringForTracking(subCategory.label.lowercase(Locale.getDefault()))
    } else {
        // All categories ===> Divers - id:0 / alltypes- id:""
        result["cat"] = "divers"
        result["cat_id"] = "0"
        result["subcat"] = "toutes_categories"
        result["subcat_id"] = ""
    }
    return result
}

fun mapTealiumCategories(subCategory: OldCategory?, referenceRepository: ReferenceRepository): TealiumMap {
    val result = TealiumMap()
    if (subCategory == null || subCategory.categoryParentId.isNullOrEmpty()) {
        // All categories ===> Divers - id:0 / alltypes- id:""
        result["cat"] = "divers"
        result["cat_id"] = "0"
        result["subcat"] = "toutes_categories"
        result["subcat_id"] = ""
        return result
    }
    // If the parent id does not resolve, "cat" and "cat_id" are left out, but the subcategory keys
    // are still written.
    referenceRepository.getCategoryById(subCategory.categoryParentId)?.let { parent ->
        result["cat_id"] = parent.id
        result["cat"] = LBCStringUtil.cleanStringForTracking(parent.name.lowercase(Locale.getDefault()))
    }
    result["subcat_id"] = subCategory.id
    result["subcat"] = LBCStringUtil.cleanStringForTracking(subCategory.name.lowercase(Locale.getDefault()))
    return result
}

fun createJsonFromFilters(model: SearchRequestModel): JSONObject {
    val json = JSONObject()
    model.enumFilters.entries.forEach { enumFilters ->
        val filterName = enumFilters.key
        val filterTags = enumFilters.value.toList()
        try {
            // requireNotNull throws IllegalArgumentException on a null tag. The catch reports it
            // and then re-serializes with the default transform, so tags [a, null] give "a,".
            json.safePut(filterName, formatArrayToString(filterTags) { requireNotNull(it) })
        } catch (e: IllegalArgumentException) {
            BadSearchRequestModelException("Bad SearchRequestModel : $model", e).let {
                Timber.e(it)
                Crashlytics.logException(it)
                Sentry.capture(it)
            }
            json.safePut(filterName, formatArrayToString(filterTags))
        }
    }

    // Range filter values are stored through toString, and a range key matching an enum key
    // overwrites it.
    model.rangeFilters.forEach {
        json.safePut(it.key, it.value.toString())
    }
    return json
}

fun extractLocations(location: Location?): HashMap<String, String> {
    val data = HashMap<String, String>()
    // A null location gives an empty map, and each level is added only when present.
    location?.let {
        location.region?.let { data["region"] = it.label }
        location.department?.let { data["departement"] = it.label }
        location.city?.let {
            data["city"] = it.label
            it.zipCode?.let { data["cp"] = it }
        }
    }
    return data
}

fun getActiveSearchType(keywordsSource: Int?): String {
    // A null or unrecognized keywordsSource falls back to plain "active_search".
    return when (keywordsSource) {
        0 -> "active_search::auto_fill_cat"
        1 -> "active_search::auto_fill"
        2 -> "active_search::recent_search"
        3 -> "active_search::keyword"
        else -> "active_search"
    }
}

fun getDisplayTealiumMap(adsSortType: SortType, isMosaicMode: Boolean): TealiumMap {
    return TealiumMap().apply {
        put("display_mode", if (isMosaicMode) "mosaic" else "listing")
        // Every sort type other than SORT_BY_PRICE is reported as "date".
        put("sort_mode", if (adsSortType == SortType.SORT_BY_PRICE) "price" else "date")
    }
}
