/*
 * Turns an incoming search URI into a listing deep link, choosing how to parse it from the first
 * path segment. Five known prefixes each build a fresh SearchRequestModel and pass it to a fill
 * extension, together with the use cases taken from the Payload. Any other prefix goes to a path
 * parser that reads category, ad type, region and department in that order, and returns null when
 * it meets a segment it does not know. A region that cannot be resolved raises
 * UrlCorruptedException, which is logged and rethrown. A payload flag decides whether regions come
 * from the current or the legacy region data.
 */
package com.fenlelia.libraries.deeplink.entities

import android.net.Uri
import com.fenlelia.libraries.deeplink.addUriParametersAndShippable
import com.fenlelia.libraries.deeplink.errors.UriCorruptedException
import com.fenlelia.libraries.deeplink.errors.UrlCorruptedException
import com.fenlelia.libraries.deeplink.fillFromQueryParameters
import com.fenlelia.libraries.deeplink.fillFromSEOCityParameters
import com.fenlelia.libraries.deeplink.fillFromSEOFilterParameters
import com.fenlelia.libraries.deeplink.fillFromSEOKeywordsParameters
import com.fenlelia.libraries.deeplink.fillFromSEOPoiParameters
import com.fenlelia.libraries.deeplink.getDepartmentByUrlValue
import com.fenlelia.libraries.deeplink.getLegacyDepartmentByUrlValue
import com.fenlelia.libraries.logger.getLogger
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks
import fr.ixvator.usecases.regiondept.extension.getLegacyRegionByUrlValue
import fr.ixvator.usecases.regiondept.extension.getRegionByUrlValue

object SearchListingDeeplinkUriMapper : DeeplinkUriMapper {
    const val SEARCH_PATH = "recherche"
    const val CITY_PATH: String = "v"
    const val POI_PATH: String = "p"
    const val FILTER_PATH: String = "f"
    const val KEYWORD_PATH: String = "s"

    const val QUERY_PARAMETER_SHIPPABLE = "shippable"
    const val QUERY_PARAMETER_SHIPPABLE_AT_TRUE = "1"

    @Suppress("ReturnCount")
    override suspend operator fun invoke(uri: Uri, payload: Payload): DeepLink? {
        // Only the first segment decides the branch: "/v/..." takes the city parser, while
        // "/voitures/offres" matches no prefix and falls to the path parser.
        val model = when (uri.pathSegments.firstOrNull()) {
            SEARCH_PATH -> generateSearchRequestModelFromQueryParameters(uri, payload)
            CITY_PATH -> generateSearchRequestModelFromSEOCityParameters(uri, payload)
            POI_PATH -> generateSearchRequestModelFromSEOPoiParameters(uri, payload)
            FILTER_PATH -> generateSearchRequestModelFromSEOFilterParameters(uri, payload)
            KEYWORD_PATH -> generateSearchRequestModelFromSEOKeywordsParameters(uri, payload)
            else -> generateSearchRequestModelFromPathOrNull(uri, payload)
        }
        // A null model, which only the path parser can return, becomes a null deep link rather
        // than an empty listing.
        return model?.let { SearchDeepLinks.Listing(it) }
    }

    /**
     * Each prefix builder starts from an empty model, lets the fill extension mutate it in place,
     * then returns that same instance.
     */
    suspend fun generateSearchRequestModelFromSEOKeywordsParameters(
        uri: Uri,
        payload: Payload,
    ): SearchRequestModel {
        val model = SearchRequestModel()
        val categoriesUseCase = payload.categoriesUseCase
        val acquisitionUseCase = payload.acquisitionUseCase
        model.fillFromSEOKeywordsParameters(uri, categoriesUseCase, acquisitionUseCase)
        return model
    }

    suspend fun generateSearchRequestModelFromSEOFilterParameters(
        uri: Uri,
        payload: Payload,
    ): SearchRequestModel {
        val model = SearchRequestModel()
        val categoriesUseCase = payload.categoriesUseCase
        model.fillFromSEOFilterParameters(uri, categoriesUseCase)
        return model
    }

    suspend fun generateSearchRequestModelFromSEOPoiParameters(
        uri: Uri,
        payload: Payload,
    ): SearchRequestModel {
        val model = SearchRequestModel()
        val categoriesUseCase = payload.categoriesUseCase
        val locationSuggestionsUseCase = payload.locationSuggestionsUseCase
        model.fillFromSEOPoiParameters(uri, categoriesUseCase, locationSuggestionsUseCase)
        return model
    }

    suspend fun generateSearchRequestModelFromSEOCityParameters(
        uri: Uri,
        payload: Payload,
    ): SearchRequestModel {
        val model = SearchRequestModel()
        val categoriesUseCase = payload.categoriesUseCase
        val cityZipcodeSuggestionsUseCase = payload.cityZipcodeSuggestionsUseCase
        model.fillFromSEOCityParameters(uri, categoriesUseCase, cityZipcodeSuggestionsUseCase)
        return model
    }

    /**
     * The query-parameter builder is the only one that also hands over the region/department and
     * feature use cases.
     */
    suspend fun generateSearchRequestModelFromQueryParameters(
        uri: Uri,
        payload: Payload,
    ): SearchRequestModel {
        val model = SearchRequestModel()
        val getRegionDeptUseCase = payload.getRegionDeptUseCase
        val categoriesUseCase = payload.categoriesUseCase
        val getFeatureUseCase = payload.getFeatureUseCase
        model.fillFromQueryParameters(uri, getRegionDeptUseCase, categoriesUseCase, getFeatureUseCase)
        return model
    }

    /**
     * Reads paths shaped like /category/adType/region/department. It returns the partly filled
     * model as soon as a trailing segment is missing, and null when the category or ad type is not
     * recognised.
     */
    suspend fun generateSearchRequestModelFromPathOrNull(
        uri: Uri,
        payload: Payload,
    ): SearchRequestModel? {

        val searchRequestModel = SearchRequestModel()

        searchRequestModel.addUriParametersAndShippable(uri)

        // Android's Uri throws on query access for opaque URIs, so keywords are read only from
        // hierarchical ones. Repeated values are joined with no separator, so q=a&q=b gives "ab".
        if (!uri.isOpaque) {
            searchRequestModel.keywords = uri.getQueryParameters("q")?.joinToString("")
        }

        val pathSegments = uri.pathSegments
        // An empty path has no category to match, so no deep link is produced.
        val categoryKey = pathSegments.firstOrNull() ?: return null

        // "annonces" keeps the search without a category
        val category = if (categoryKey != "annonces") {
            val categoriesUseCase = payload.categoriesUseCase
            // A category key the use case cannot resolve rejects the whole URI, not just the
            // category.
            categoriesUseCase.byDeeplink(categoryKey) ?: return null
        } else {
            null
        }
        searchRequestModel.category = category

        val adTypeAsString = pathSegments.getOrNull(1)
        val adType = when (adTypeAsString) {
            "offres" -> OldAdType.OFFER
            "demandes" -> OldAdType.APPLICATION
            // With no second segment the search keeps only its category. Any value other than the
            // two known words, such as "ventes", rejects the URI.
            null -> return searchRequestModel
            else -> return null
        }
        searchRequestModel.adType = adType

        // Without a third segment the result has a category and ad type but no location.
        val region = pathSegments.getOrNull(2) ?: return searchRequestModel

        try {
            if (payload.isRegionFDataMigrationEnabled) {
                setLocations(searchRequestModel, payload, region, pathSegments)
            } else {
                setLegacyLocations(searchRequestModel, payload, region, pathSegments)
            }
        } catch (exception: UrlCorruptedException) {
            getLogger().report(UriCorruptedException(uri, exception, "Failed to parse location."))
            throw exception
        }

        return searchRequestModel
    }

    /**
     * Appends the resolved region first. A fourth segment that is absent, equal to "occasions", or
     * not a department of that region leaves the region alone. A matching department clears the
     * locations and stores only itself, so it replaces the region.
     */
    suspend fun setLocations(
        searchRequestModel: SearchRequestModel,
        payload: Payload,
        region: String,
        pathSegments: List<String>,
    ) {
        val getRegionDeptUseCase = payload.getRegionDeptUseCase
        // An unknown region segment is treated as a corrupted URL rather than a reason to return
        // null.
        val coreRegion = getRegionDeptUseCase.getRegions().getRegionByUrlValue(region) ?: throw UrlCorruptedException()
        searchRequestModel.locations = searchRequestModel.locations +
            LocationModel.Region(coreRegion.name, coreRegion.id)

        val regionOrDepartment = pathSegments.getOrNull(3) ?: return
        if (regionOrDepartment == "occasions") return

        val department = coreRegion.getDepartmentByUrlValue(regionOrDepartment) ?: return
        searchRequestModel.clearLocations()
        searchRequestModel.locations = searchRequestModel.locations +
            LocationModel.Department(department.name, coreRegion.id, department.id)
    }

    /**
     * Mirrors setLocations, but uses the legacy region data, whose label and id fields are
     * nullable and are asserted non-null with !! here.
     */
    suspend fun setLegacyLocations(
        searchRequestModel: SearchRequestModel,
        payload: Payload,
        region: String,
        pathSegments: List<String>,
    ) {
        val getRegionDeptUseCase = payload.getRegionDeptUseCase
        val coreRegion = getRegionDeptUseCase.getLegacyCoreRegions()
            .getLegacyRegionByUrlValue(region) ?: throw UrlCorruptedException()
        searchRequestModel.locations = searchRequestModel.locations +
            LocationModel.Region(coreRegion.label!!, coreRegion.id!!)

        val regionOrDepartment = pathSegments.getOrNull(3) ?: return
        if (regionOrDepartment == "occasions") return

        val department = coreRegion.getLegacyDepartmentByUrlValue(regionOrDepartment) ?: return
        searchRequestModel.clearLocations()
        searchRequestModel.locations = searchRequestModel.locations +
            LocationModel.Department(department.label!!, coreRegion.id, department.id!!)
    }
}
