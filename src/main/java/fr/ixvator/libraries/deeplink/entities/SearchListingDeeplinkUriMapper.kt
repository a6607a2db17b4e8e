/*
 * Maps an Android Uri to a search listing deep link by choosing how to build a SearchRequestModel
 * from the first path segment. The five known prefixes each get an empty model that a matching
 * fill extension mutates, using the use cases taken from the Payload. Any other first segment goes
 * to a path parser that reads category, ad type, region and department from successive segments.
 * When no model comes back, no deep link is produced; a region lookup failure is thrown rather
 * than returned as null.
 */
package fr.ixvator.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.deeplink.UriCorruptedException
import fr.ixvator.libraries.deeplink.UrlCorruptedException
import fr.ixvator.libraries.deeplink.addUriParametersAndShippable
import fr.ixvator.libraries.deeplink.fillFromQueryParameters
import fr.ixvator.libraries.deeplink.fillFromSEOCityParameters
import fr.ixvator.libraries.deeplink.fillFromSEOFilterParameters
import fr.ixvator.libraries.deeplink.fillFromSEOKeywordsParameters
import fr.ixvator.libraries.deeplink.fillFromSEOPoiParameters
import fr.ixvator.libraries.deeplink.getDepartmentByUrlValue
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks
import fr.ixvator.logger.logger
import fr.ixvator.usecases.regiondept.extension.getRegionByUrlValue

/**
 * Deeplinks for this mapper look like
 * /recherche (qs)
 * /f/annonces/1/k (qs)
 * /v/... (qs)
 * /s/velo/paca
 * /p/... (qs)
 * /annonces/offres/(region)/(department) (path)
 */
object SearchListingDeeplinkUriMapper : DeeplinkUriMapper {
    const val SEARCH_PATH = "recherche"
    const val FILTER_PATH = "f"
    const val CITY_PATH = "v"
    const val POI_PATH = "p"
    const val KEYWORD_PATH = "s"
    const val QUERY_PARAMETER_SHIPPABLE = "shippable"
    const val QUERY_PARAMETER_SHIPPABLE_AT_TRUE = "1"
    override suspend operator fun invoke(
        uri: Uri,
        payload: Payload
    ): DeepLink? {
        // A Uri with no path segments has a null first segment, so it lands in the else branch,
        // which then returns null.
        val searchRequestModel = when (uri.pathSegments.firstOrNull()) {
            SEARCH_PATH -> {
                generateSearchRequestModelFromQueryParameters(uri, payload)
            }
            CITY_PATH -> {
                generateSearchRequestModelFromSEOCityParameters(uri, payload)
            }
            KEYWORD_PATH -> {
                generateSearchRequestModelFromSEOKeywordsParameters(uri, payload)
            }
            POI_PATH -> {
                generateSearchRequestModelFromSEOPoiParameters(uri, payload)
            }
            FILTER_PATH -> {
                generateSearchRequestModelFromSEOFilterParameters(uri, payload)
            }
            else -> {
                generateSearchRequestModelFromPathOrNull(uri, payload)
            }
        }

        // A null model means the Uri is not a listing link, so invoke returns null.
        return searchRequestModel?.let { SearchDeepLinks.Listing(it) }
    }

    /**
     * Each generate function below starts from a fresh model and hands it to one fill extension
     * together with only the use cases that extension takes.
     */
    suspend fun generateSearchRequestModelFromSEOKeywordsParameters(
        uri: Uri,
        payload: Payload
    ): SearchRequestModel {
        return SearchRequestModel().also {
            it.fillFromSEOKeywordsParameters(uri, payload.categoriesUseCase, payload.acquisitionUseCase)
        }
    }

    suspend fun generateSearchRequestModelFromSEOFilterParameters(
        uri: Uri,
        payload: Payload
    ): SearchRequestModel {
        return SearchRequestModel().also {
            it.fillFromSEOFilterParameters(uri, payload.categoriesUseCase)
        }
    }

    suspend fun generateSearchRequestModelFromSEOPoiParameters(
        uri: Uri,
        payload: Payload
    ): SearchRequestModel {
        return SearchRequestModel().also {
            it.fillFromSEOPoiParameters(uri, payload.categoriesUseCase, payload.locationSuggestionsUseCase)
        }
    }

    suspend fun generateSearchRequestModelFromSEOCityParameters(
        uri: Uri,
        payload: Payload
    ): SearchRequestModel {
        return SearchRequestModel().also {
            it.fillFromSEOCityParameters(
                uri,
                payload.categoriesUseCase,
                payload.cityZipcodeSuggestionsUseCase
            )
        }
    }

    suspend fun generateSearchRequestModelFromQueryParameters(
        uri: Uri,
        payload: Payload
    ): SearchRequestModel {
        return SearchRequestModel().also {
            it.fillFromQueryParameters(uri, payload.getRegionDeptUseCase, payload.categoriesUseCase, payload.getFeatureUseCase)
        }
    }

    suspend fun generateSearchRequestModelFromPathOrNull(
        uri: Uri,
        payload: Payload
    ): SearchRequestModel? {
        return SearchRequestModel().also { search ->
            search.addUriParametersAndShippable(uri)

            // Uri.getQueryParameters throws UnsupportedOperationException for opaque URIs, so
            // keywords are read only from hierarchical ones; several q values are concatenated
            // with no separator.
            if (!uri.isOpaque) {
                search.keywords = uri.getQueryParameters("q")?.joinToString("")
            }

            val paths = uri.pathSegments

            // Category
            val marketplaceCategoryId = (paths.firstOrNull() ?: return null)
                .takeIf { it != "annonces" }
            // Any first segment except "annonces" must resolve to a category, or the whole mapping
            // yields null; "annonces" leaves the category unset.
            search.category = if (marketplaceCategoryId != null) {
                payload.categoriesUseCase.byDeeplink(marketplaceCategoryId) ?: return null
            } else {
                null
            }

            // Ad Type
            search.adType = when (paths.getOrNull(1)) {
                "offres" -> {
                    OldAdType.OFFER
                }
                "demandes" -> {
                    OldAdType.APPLICATION
                }
                // The path ended after the first segment, so the model is returned with category
                // and query values only, e.g. "/annonces" gives no category and no ad type.
                null -> {
                    return search
                }
                else -> {
                    // Any other second segment, such as "/annonces/foo", rejects the Uri with
                    // null.
                    return null
                }
            }

            // Location
            val region = paths.getOrNull(2)?.let { regionSlug ->
                try {
                    // An unknown region slug becomes UrlCorruptedException, which is logged
                    // wrapped with the Uri and rethrown, so invoke throws instead of returning
                    // null.
                    payload.getRegionDeptUseCase.getOldRegions().getRegionByUrlValue(regionSlug)
                        ?: throw UrlCorruptedException()
                } catch (exception: UrlCorruptedException) {
                    logger.r(
                        UriCorruptedException(
                            uri,
                            exception,
                            "Failed to parse location."
                        )
                    )
                    throw exception
                }
            }

            if (region != null) {
                // The region's label and id are asserted non-null.
                search.locations += LocationModel.Region(
                    region.label!!,
                    region.id!!
                )

                val departmentSlug: String?

                // department from the fourth segment, unless it is 'occasions'
                if (paths.getOrNull(3).let {
                        // The assignment inside let sets the val once; a missing fourth segment or
                        // "occasions" skips the department lookup.
                        departmentSlug = it
                        departmentSlug != null && departmentSlug != "occasions"
                    }
                ) {
                    val department = departmentSlug?.let { region.getDepartmentByUrlValue(it) }

                    // A matched department replaces the region entry, because clearLocations runs
                    // first, and keeps the region id; an unmatched slug leaves the region location
                    // as it is.
                    if (department != null) {
                        search.clearLocations()
                        search.locations += LocationModel.Department(
                            department.label!!,
                            region.id,
                            department.id!!
                        )
                    }
                }
            }
            // Reached for three or more segments, e.g. "/annonces/offres/<region>" yields an OFFER
            // search limited to that region.
            return search
        }
    }
}
