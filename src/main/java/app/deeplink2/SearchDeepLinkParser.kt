/*
 * Turns listing URIs into a Listing deep link that wraps a SearchRequestModel. handle dispatches
 * on the first path segment: "recherche", "v", "p" and "f" each build a fresh model and let a
 * SearchUrlMapper method fill it. Any other segment is parsed as a category path. Category parsing
 * applies query params and keywords, then walks the category, ad type, region and department
 * segments. It stops early with a partial model, or with null when a segment is unknown.
 */
package app.deeplink2

import android.net.Uri
import app.ads12.RenveLioRepository
import app.bookmarks.ui.CompositeHelper
import app.category.repository.CategoryRepository
import app.cityautocomplete.CityAutocompleteRepository
import app.welletra.CrashReporter
import app.savedsearch5.SavedSearchRepository
import app.search.actions.SearchUrlMapper
import app.ui4.DialogSupport
import app.ui4.LabelGroupResolver
import com.fenlelia.libraries.deeplink.errors.UriCorruptedException
import com.fenlelia.libraries.deeplink.errors.UrlCorruptedException
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks

class SearchDeepLinkParser(
    private val adRepository: CityAutocompleteRepository,
    compositeHelper: CompositeHelper,
    private val categoryRepository: SavedSearchRepository,
    private val searchRepository: RenveLioRepository,
    private val locationResolver: CategoryRepository,
    private val regionResolver: CategoryRepository
) : DeepLinkHandler {

    override suspend fun handle(uri: Uri): DeepLink? {
        val pathSegment = uri.pathSegments.firstOrNull()

        // The four named builders always return a model, so only the category fallback can make
        // handle return null.
        val searchRequestModel = when (pathSegment) {
            "recherche" -> parseSearch(uri, searchRepository, locationResolver, regionResolver)
            "v" -> parseLocation(uri, locationResolver, adRepository)
            "p" -> parsePlace(uri, locationResolver, categoryRepository)
            "f" -> parseFilters(uri, locationResolver)
            else -> parseCategory(uri, locationResolver)
        }
        return searchRequestModel?.let {
            SearchDeepLinks.Listing(it)
        }
    }

    /**
     * Example: /autos/offres/<region> sets the category found for "autos", sets adType OFFER, and
     * then resolves the region. /annonces alone gives a model with no category.
     */
    private suspend fun parseCategory(
        uri: Uri,
        locationResolver: CategoryRepository
    ): SearchRequestModel? {
        val searchRequestModel = SearchRequestModel()
        SearchUrlMapper.applyQueryParams(searchRequestModel, uri)

        // getQueryParameters is only valid on hierarchical URIs. Repeated q values are joined with
        // no separator, so q=a&q=b gives "ab".
        if (!uri.isOpaque) {
            searchRequestModel.keywords = uri.getQueryParameters("q")
                ?.joinToString(separator = "")
        }

        val pathSegments = uri.pathSegments

        // Extract category from path; "annonces" means no category
        val categoryKey = pathSegments.getOrNull(0)
            ?: return null

        val category = if (categoryKey == "annonces") {
            null
        } else {
            // An unknown category key rejects the whole URI rather than just dropping the
            // category.
            locationResolver.findCategoryInTree(categoryKey)
                ?: return null
        }
        searchRequestModel.category = category

        // Extract ad type
        val type = pathSegments.getOrNull(1)
        val adType = when (type) {
            "demandes" -> OldAdType.APPLICATION
            "offres" -> OldAdType.OFFER
            // A missing second segment returns the model with category only; any segment other
            // than the two known ones returns null.
            null -> return searchRequestModel
            else -> return null
        }
        searchRequestModel.adType = adType

        // Extract region and department from path
        val regionName = pathSegments.getOrNull(2) ?: return searchRequestModel
        try {
            resolveRegion(searchRequestModel, regionName, pathSegments)
        } catch (e: UrlCorruptedException) {
            val exception = UriCorruptedException(uri, e, "Failed to parse location.")
            CrashReporter.getInstance().recordException(exception)
            throw e
        }

        return searchRequestModel
    }

    private suspend fun resolveRegion(
        searchRequestModel: SearchRequestModel,
        regionName: String,
        pathSegments: List<String>
    ) {
        // The region name is looked up among groups from the user location fetched on each call,
        // and a failed lookup throws.
        val region = LabelGroupResolver.findGroup(
            regionName,
            searchRepository.fetchUserLocation()
        ) ?: throw UrlCorruptedException()

        // Appends the region to the locations already on the model, such as any set from query
        // params.
        searchRequestModel.locations += LocationModel.Region(region.name, region.id)

        val departmentName = pathSegments.getOrNull(3)
        // A fourth segment of "occasions" is treated like an absent department.
        if (departmentName != null && departmentName != "occasions") {
            val department = DialogSupport.findItemByName(
                region,
                departmentName
            )
            // An unknown department name is ignored, so the region location stays.
            if (department != null) {
                // A department replaces any previously set location
                searchRequestModel.locations =
                    emptyList<LocationModel>() + LocationModel.Department(
                        false,
                        department.name,
                        region.id,
                        department.id
                    )
            }
        }
    }

    /**
     * The model is returned even if the mapper sets nothing, so every "f" URI becomes a Listing
     * unless the mapper throws.
     */
    private suspend fun parseFilters(
        uri: Uri,
        locationResolver: CategoryRepository
    ): SearchRequestModel? {
        val searchRequestModel = SearchRequestModel()
        SearchUrlMapper.applyPathSegments(searchRequestModel, uri, locationResolver)
        return searchRequestModel
    }

    /**
     * Receives the class's categoryRepository under the name searchRepository and hands it to the
     * mapper with the location resolver.
     */
    private suspend fun parsePlace(
        uri: Uri,
        locationResolver: CategoryRepository,
        searchRepository: SavedSearchRepository
    ): SearchRequestModel? {
        val searchRequestModel = SearchRequestModel()
        SearchUrlMapper.applyLocationSegments(searchRequestModel, uri, locationResolver, searchRepository)
        return searchRequestModel
    }

    /**
     * Delegates city parsing to the mapper with the category repository and the autocomplete
     * repository.
     */
    private suspend fun parseLocation(
        uri: Uri,
        locationResolver: CategoryRepository,
        adRepository: CityAutocompleteRepository
    ): SearchRequestModel? {
        val searchRequestModel = SearchRequestModel()
        SearchUrlMapper.applyCityLocation(searchRequestModel, uri, locationResolver, adRepository)
        return searchRequestModel
    }

    /**
     * Receives the class's searchRepository as categoryRepository and passes it, together with
     * both CategoryRepository instances, to parseSearchUri.
     */
    private suspend fun parseSearch(
        uri: Uri,
        categoryRepository: RenveLioRepository,
        locationResolver: CategoryRepository,
        regionResolver: CategoryRepository
    ): SearchRequestModel? {
        val searchRequestModel = SearchRequestModel()
        SearchUrlMapper.parseSearchUri(searchRequestModel, uri, categoryRepository, locationResolver, regionResolver)
        return searchRequestModel
    }
}
