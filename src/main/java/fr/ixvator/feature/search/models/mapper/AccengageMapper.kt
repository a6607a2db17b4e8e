/*
 * Converts search requests between bundle extras and a SearchRequestModel, in both directions,
 * under one shared set of keys. Reading starts from the base search model. It fills keywords and
 * then applies the parameter, filter and location JSON strings, each only when it is present.
 * Writing turns the model back into a map with those same keys. A JSON string that fails to parse
 * is logged to Timber, Crashlytics and Sentry, and that part of the model keeps its earlier
 * values.
 */
package fr.ixvator.feature.search.models.mapper

import android.os.Bundle

import com.crashlytics.android.Crashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import fr.ixvator.common.utils.createJsonFromFilters
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.LocationViewModel
import fr.ixvator.core.search.RangeItem
import fr.ixvator.entities.deeplink.DeepLink
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.repositories.search.SearchRequestModel

import io.sentry.Sentry

import timber.log.Timber

private const val SEARCH_KEYWORDS = "search_keywords"
private const val SEARCH_PARAMETERS = "search_parameters"
private const val CATEGORY_ID = "cat_id"
private const val AD_TYPE = "ad_type"
private const val TITLE_ONLY = "title_only"
private const val URGENT_ONLY = "urgent_only"
private const val OFFRES = "offres" // Yes it's in french
private const val SEARCH_FILTERS = "search_filters"
private const val SEARCH_LOCATIONS = "search_locations" // Yes it's locations not location
private const val TO_THE_FRENCH = "toute_la_france" // Yes it's in french
private const val PROVIDER = "part" // Yes it's in french
private const val PROFESSIONAL = "pro" // Yes it's in french


/**
 * Anonymous TypeToken subclasses keep the generic arguments at runtime, so Gson can build a string
 * map for parameters and filters and a nested string list for locations.
 */
private val type = object : TypeToken<Map<String, String>>() {}.type
private val locationType = object : TypeToken<List<List<String>>>() {}.type

/**
 * Returns a new DeepLink whose search request is built from the bundle's extras, with target set
 * to 3.
 */
fun toDeepLink(bundle: Bundle, gson: Gson, referenceRepository: ReferenceRepository): DeepLink {
    val deepLink = DeepLink().apply {
        this.searchRequest = toSearchRequestModel(bundle, gson, referenceRepository)
        this.target = 3
    }
    return deepLink
}

private fun toSearchRequestModel(
    bundle: Bundle,
    gson: Gson,
    referenceRepository: ReferenceRepository
) = SearchRequestModel.getBaseSearchViewModel().apply {
    // A missing keywords extra becomes an empty string, not null.
    keywords = bundle.getString(SEARCH_KEYWORDS, "")
    bundle.getString(SEARCH_PARAMETERS, null)?.let { addSearchParameter(it, gson, referenceRepository) }
    bundle.getString(SEARCH_FILTERS, null)?.let { addFilters(it, gson) }
    bundle.getString(SEARCH_LOCATIONS, null)?.let { setLocations(it, gson) }
}

private fun SearchRequestModel.addSearchParameter(searchParameter: String, gson: Gson, referenceRepository: ReferenceRepository) {
    try {
        // Gson returns null for an empty string, and then the model is left unchanged.
        val params: Map<String, String> = gson.fromJson<Map<String, String>>(searchParameter, type) ?: return
        params[CATEGORY_ID]?.let {
            category = referenceRepository.getSearchCategoryById(it)
        }
        // An unknown ad type name falls back to OFFER, the same as a missing one.
        adType = params[AD_TYPE]?.let { name -> OldAdType.values().firstOrNull { it.name == name } }
            ?: OldAdType.OFFER
        // Only the exact string "1" turns a flag on. Any other value, or a missing key, sets it to
        // false.
        isTitleOnly = params[TITLE_ONLY] == "1"
        isUrgent = params[URGENT_ONLY] == "1"
        // "part" marks a private ad only, and any other value marks a company ad only. When the
        // key is absent, both flags keep their base values.
        params[OFFRES]?.let {
            isPrivateAd = it == PROVIDER
            isCompanyAd = !isPrivateAd
        }
    } catch (cause: JsonSyntaxException) {
        val e = Throwable("SearchMCM : Search parameter JSON failed", cause)
        Timber.e(e)
        Crashlytics.logException(e)
        Sentry.capture(e)
        return
    }
}

private fun SearchRequestModel.addFilters(searchFilters: String, gson: Gson) {
    if (searchFilters.isEmpty()) {
        return
    }

    try {
        val params: Map<String, String> = gson.fromJson<Map<String, String>>(searchFilters, type)
        // A value containing "_" is a range and anything else is a comma list. For example,
        // "10_50" becomes RangeItem(10, 50), while "a,b" becomes ["a", "b"] and "5" becomes ["5"].
        val (rangeFilters, enumFilters) = params.entries.partition { (_, value) ->
            value.contains("_")
        }

        rangeFilters.forEach { (key, value) ->
            val minMax = value.split("_")
            // A blank side parses to null, so "_50" gives RangeItem(null, 50) and "5_" gives
            // RangeItem(5, null).
            this.rangeFilters[key] =
                RangeItem(minMax[0].toIntOrNull(), minMax[1].toIntOrNull())
        }
        enumFilters.forEach { (key, value) ->
            this.enumFilters[key] = value.split(",").toTypedArray()
        }
    } catch (cause: JsonSyntaxException) {
        val e = Throwable("SearchMCM : Search Filter JSON failed", cause)
        Timber.e(e)
        Crashlytics.logException(e)
        Sentry.capture(e)
    }
}

private fun SearchRequestModel.setLocations(searchLocations: String, gson: Gson) {

    // Clearing comes first, so base locations are removed even when the string is empty or fails
    // to parse.
    clearLocations()

    if (searchLocations.isEmpty()) {
        return
    }

    // The sentinel string turns on the whole-country flag and adds no locations.
    if (searchLocations == TO_THE_FRENCH) {
        wholeFranceSearch = true
    } else {
        try {
            // Each inner list is read positionally as type, label, region, department and city.
            val params: List<List<String>> = gson.fromJson<List<List<String>>>(searchLocations, locationType)
            locations.addAll(
                params.map { AccengageLocation(it) }
                    .map {
                        LocationViewModel(
                            type = it.type,
                            label = it.label,
                            regionId = it.regionId,
                            departmentId = it.departmentId,
                            city = it.city
                        )
                    }
            )
        } catch (cause: JsonSyntaxException) {
            val e = Throwable("SearchMCM : Search Location JSON failed", cause)
            Timber.e(e)
            Crashlytics.logException(e)
            Sentry.capture(e)
        }
    }
}

/**
 * Keywords are written only when non-null. The other three keys are always present.
 */
fun SearchRequestModel.toAccengageMap(gson: Gson): Map<String, String> {
    val accengageMap = hashMapOf<String, String>()
    keywords?.let {
        accengageMap[SEARCH_KEYWORDS] = it
    }
    accengageMap[SEARCH_PARAMETERS] = toJsonSearchParameter(gson)
    accengageMap[SEARCH_FILTERS] = toJsonFilters()
    accengageMap[SEARCH_LOCATIONS] = toJsonLocation(gson)

    return accengageMap
}

/**
 * Gives the same result as calling toAccengageMap on the model directly.
 */
fun getAccengageMap(searchRequestModel: SearchRequestModel, gson: Gson) =
    with(searchRequestModel) {
        toAccengageMap(gson)
    }

private fun SearchRequestModel.toJsonSearchParameter(gson: Gson): String {
    val accengageParameters = hashMapOf<String, String>()
    // A missing category is written as an empty string. A missing ad type is written as OFFER,
    // which matches the reader's fallback.
    accengageParameters[CATEGORY_ID] = categoryId ?: ""
    accengageParameters[AD_TYPE] = adType?.name ?: OldAdType.OFFER.name
    accengageParameters[TITLE_ONLY] = if (isTitleOnly) "1" else "0"
    accengageParameters[URGENT_ONLY] = if (isUrgent) "1" else "0"
    // The key is written only when exactly one of the two flags is set. With both or neither set
    // it is omitted, and the reader then leaves both flags unchanged.
    if (isPrivateAd != isCompanyAd) {
        accengageParameters[OFFRES] = if (isPrivateAd) PROVIDER else PROFESSIONAL
    }

    return gson.toJson(accengageParameters)
}

private fun SearchRequestModel.toJsonFilters(): String {
    val jsonObject = createJsonFromFilters(this)

    return jsonObject.toString()
}

private fun SearchRequestModel.toJsonLocation(gson: Gson): String {

    // An empty location list is written as the sentinel, which setLocations reads back as a
    // whole-country search.
    return if (locations.isEmpty()) {
        TO_THE_FRENCH
    } else {
        gson.toJson(
            locations
                .map {
                    // Null fields are dropped from each written list.
                    AccengageLocation(
                        type = it.type,
                        label = it.label,
                        regionId = it.regionId,
                        departmentId = it.departmentId,
                        city = it.city
                    ).toList()
                }
        )
    }
}
