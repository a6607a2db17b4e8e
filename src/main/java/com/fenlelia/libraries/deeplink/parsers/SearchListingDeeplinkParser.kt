/*
 * Builds a search-listing deep link from a URI, using the first path segment to choose how a
 * SearchRequestModel is filled. Four short prefixes and the search path hand the URI to fill
 * extension functions. Any other first segment is read as a category, ad type, region and
 * department path, which can reject the URI by returning null. A null model gives a null deep
 * link. In the path form, the injected flag chooses between current and legacy region data, and a
 * region that cannot be matched is reported and then thrown as UrlCorruptedException.
 */
package com.fenlelia.libraries.deeplink.parsers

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
import com.fenlelia.libraries.logger.logger
import fr.ixvator.config.injection.RegionFDataMigration
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks
import fr.ixvator.usecases.acquisition.AcquisitionUseCase
import fr.ixvator.usecases.cityzipcodesuggestions.CityZipcodeSuggestionsUseCase
import fr.ixvator.usecases.locationsuggestionsusecase.LocationSuggestionsUseCase
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase
import fr.ixvator.usecases.regiondept.extension.getLegacyRegionByUrlValue
import fr.ixvator.usecases.regiondept.extension.getRegionByUrlValue
import fr.ixvator.usecases.searchfeatures.GetFeatureUseCase
import javax.inject.Inject

/**
 * The injected use cases are only passed on to the fill helpers or region lookups, and the flag is
 * read once per path-form parse to pick setLocations or setLegacyLocations.
 */
class SearchListingDeeplinkParser @Inject constructor(
    private val cityZipcodeSuggestionsUseCase: CityZipcodeSuggestionsUseCase,
    private val acquisitionUseCase: AcquisitionUseCase,
    private val locationSuggestionsUseCase: LocationSuggestionsUseCase,
    private val getRegionDeptUseCase: GetRegionDeptUseCase,
    private val categoriesUseCase: CategoriesUseCase,
    private val getFeatureUseCase: GetFeatureUseCase,
    @RegionFDataMigration private val isRegionFDataMigrationEnabled: Boolean
) : DeeplinkParser {
    /**
     * Path values are compared exactly against the first segment (searchPath) or the first two
     * segments of the path form.
     */
    private val searchPath = "recherche"
    private val allCategoriesKeyWord = "annonces"
    private val offerKeyWord = "offres"
    private val demandKeyWord = "demandes"

    /**
     * Prefixes that route the first path segment to the matching fill helper in invoke.
     */
    private val cityPath = "v"
    private val poiPath = "p"
    private val filterPath = "f"
    private val keywordPath = "s"

    @Throws(UrlCorruptedException::class)
    override suspend operator fun invoke(uri: Uri): DeepLink? {
        // A URI with no path segments gives null here, so it falls to the else branch, which then
        // returns null.
        val searchParameters = when (uri.pathSegments.firstOrNull()) {
            cityPath -> uri.generateSearchRequestModelFromSEOCityParameters(
                categoriesUseCase, cityZipcodeSuggestionsUseCase
            )

            poiPath -> uri.generateSearchRequestModelFromSEOPoiParameters(
                categoriesUseCase, locationSuggestionsUseCase
            )

            filterPath -> uri.generateSearchRequestModelFromSEOFilterParameters(
                categoriesUseCase
            )

            keywordPath -> uri.generateSearchRequestModelFromSEOKeywordsParameters(
                categoriesUseCase, acquisitionUseCase
            )

            searchPath -> uri.generateSearchRequestModelFromQueryParameters(
                getRegionDeptUseCase, categoriesUseCase, getFeatureUseCase
            )

            else -> uri.generateSearchRequestModelFromPathOrNull(
                getRegionDeptUseCase, categoriesUseCase
            )
        }

        // Only the path-form branch can give null; the other five branches always build a model.
        return searchParameters?.let { SearchDeepLinks.Listing(it) }
    }

    /**
     * Each of these helpers creates an empty SearchRequestModel and lets the matching fill
     * extension populate it from the receiver URI, so this parser adds nothing to those routes.
     */
    private suspend fun Uri.generateSearchRequestModelFromSEOKeywordsParameters(
        categoriesUseCase: CategoriesUseCase,
        acquisitionUseCase: AcquisitionUseCase,
    ): SearchRequestModel {
        return SearchRequestModel().also {
            it.fillFromSEOKeywordsParameters(this, categoriesUseCase, acquisitionUseCase)
        }
    }

    private suspend fun Uri.generateSearchRequestModelFromSEOFilterParameters(
        categoriesUseCase: CategoriesUseCase
    ): SearchRequestModel {
        return SearchRequestModel().also {
            it.fillFromSEOFilterParameters(this, categoriesUseCase)
        }
    }

    private suspend fun Uri.generateSearchRequestModelFromSEOPoiParameters(
        categoriesUseCase: CategoriesUseCase,
        locationSuggestionsUseCase: LocationSuggestionsUseCase,
    ): SearchRequestModel {
        return SearchRequestModel().also {
            it.fillFromSEOPoiParameters(this, categoriesUseCase, locationSuggestionsUseCase)
        }
    }

    private suspend fun Uri.generateSearchRequestModelFromSEOCityParameters(
        categoriesUseCase: CategoriesUseCase,
        cityZipcodeSuggestionsUseCase: CityZipcodeSuggestionsUseCase
    ): SearchRequestModel {
        return SearchRequestModel().also {
            it.fillFromSEOCityParameters(this, categoriesUseCase, cityZipcodeSuggestionsUseCase)
        }
    }

    private suspend fun Uri.generateSearchRequestModelFromQueryParameters(
        getRegionDeptUseCase: GetRegionDeptUseCase,
        categoriesUseCase: CategoriesUseCase,
        getFeatureUseCase: GetFeatureUseCase,
    ): SearchRequestModel {
        return SearchRequestModel().also {
            it.fillFromQueryParameters(this, getRegionDeptUseCase, categoriesUseCase, getFeatureUseCase)
        }
    }

    /**
     * Fills the model in order: URI parameters and keywords first, then category, ad type and
     * location from the path, stopping at the first missing segment.
     */
    @Throws(UrlCorruptedException::class)
    private suspend fun Uri.generateSearchRequestModelFromPathOrNull(
        getRegionDeptUseCase: GetRegionDeptUseCase,
        categoriesUseCase: CategoriesUseCase,
    ): SearchRequestModel? {
        val searchParameters = SearchRequestModel().apply {
            addUriParametersAndShippable(this@generateSearchRequestModelFromPathOrNull)
            // getQueryParameters throws UnsupportedOperationException on opaque URIs, so keywords
            // are only read from hierarchical ones.
            if (!isOpaque) {
                // Repeated q values are concatenated with no separator, for example q=ab&q=cd
                // gives "abcd".
                keywords = getQueryParameters("q")?.joinToString("")
            }
        }
        val pathSegments = pathSegments

        // This early return only matters for a direct call, since invoke already routes an empty
        // path elsewhere.
        val mainPath = pathSegments.firstOrNull() ?: return null
        // The all-categories keyword leaves the category null, while an unrecognised category slug
        // rejects the whole URI.
        val category = if (mainPath == allCategoriesKeyWord) {
            null
        } else {
            categoriesUseCase.byDeeplink(mainPath) ?: return null
        }
        searchParameters.category = category

        // For /x/offres the ad type is OFFER, and for /x (no second segment) the model is returned
        // with only the category set. Any other second value, such as /x/foo, returns null.
        val adTypeStr = pathSegments.getOrNull(1)
        val adType = when (adTypeStr) {
            offerKeyWord -> OldAdType.OFFER
            demandKeyWord -> OldAdType.APPLICATION
            null -> return searchParameters
            else -> {
                return null
            }
        }
        searchParameters.adType = adType

        // Without a third segment the model is returned with category and ad type only.
        val regionStr = pathSegments.getOrNull(2) ?: return searchParameters
        // The failure is reported with the full URI attached and then rethrown, so it reaches the
        // caller of invoke.
        try {
            if (isRegionFDataMigrationEnabled) setLocations(
                searchParameters,
                regionStr,
                pathSegments
            )
            else setLegacyLocations(searchParameters, regionStr, pathSegments)
        } catch (e: UrlCorruptedException) {
            logger.report(UriCorruptedException(this@generateSearchRequestModelFromPathOrNull, e, "Failed to parse location."))
            throw e
        }
        return searchParameters
    }

    @Throws(UrlCorruptedException::class)
    private suspend fun setLocations(
        searchParameters: SearchRequestModel,
        regionStr: String,
        pathSegments: List<String>
    ) {
        // An unknown region throws, but a matched region is added before the department is
        // checked. If the department is absent, is "occasions" or is unknown, the region stays as
        // the only location.
        val region = getRegionDeptUseCase.getRegions()
            .getRegionByUrlValue(regionStr)?.also {
                searchParameters.locations += LocationModel.Region(
                    label = it.name,
                    id = it.id,
                )
            } ?: throw UrlCorruptedException()
        val departmentStr = pathSegments.getOrNull(3) ?: return
        // "occasions" in the fourth position is treated as no department.
        if (departmentStr == "occasions") return

        // A matched department replaces the region rather than sitting beside it, and it keeps the
        // region id as its parent.
        region.getDepartmentByUrlValue(departmentStr)?.also {
            searchParameters.clearLocations()
            searchParameters.locations += LocationModel.Department(
                label = it.name,
                regionId = region.id,
                id = it.id,
            )
        }
    }

    /**
     * Keeps the same segment rules as setLocations but uses the legacy region list. The let block
     * ends in an if with no else, so it yields Unit, and the final throw fires only when the
     * region lookup gives null.
     */
    @Throws(UrlCorruptedException::class)
    private suspend fun setLegacyLocations(
        searchParameters: SearchRequestModel,
        regionStr: String,
        pathSegments: List<String>
    ): Unit = getRegionDeptUseCase.getLegacyCoreRegions()
        .getLegacyRegionByUrlValue(regionStr)?.also{
            searchParameters.locations += LocationModel.Region(
                label = it.label!!,
                id = it.id!!
            )
        }
        ?.let {
            // This return leaves setLegacyLocations itself, because let is inline, so the trailing
            // throw is skipped.
            val departmentStr = pathSegments.getOrNull(3) ?: return

            if (departmentStr != "occasions") {
                // An unmatched legacy department returns early and keeps the region that was
                // already added.
                val department = it.getLegacyDepartmentByUrlValue(departmentStr) ?: return
                searchParameters.clearLocations()
                searchParameters.locations += LocationModel.Department(
                           label = department.label!!, regionId = it.id, id = department.id!!
                       )
            }
        } ?: throw UrlCorruptedException()
}
