/*
 * Builds one page of a search listing. It creates a listing builder from the use case's factory
 * and sets its page size to the use case's column count. It works out a column layout from the
 * same category and flag inputs, then hands the builder, layout, advertising arguments and hit
 * string to the search repository to produce the Listing.
 */
package search.listing

import app.category3.AdCategory
import app.category3.Listing
import app.listing7.CategoryListingResolver
import app.navigator.NavigatorProvider
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.search.model.SearchResults
import markers2.FilterDefault
import markers2.Marker
import java.util.UUID

class ListingLoadCoroutine(
    private val useCase: ListingUseCase,
    private val searchResults: SearchResults,
    private val searchRequestModel: SearchRequestModel,
    private val isFirstPage: Boolean,
    private val isTopAdsEnabled: Boolean,
    private val isFeatureEnabled: Marker,
    private val isCompact: Boolean,
    private val uniqueUUID: UUID,
    private val hits: String,
) {
    suspend operator fun invoke(): Listing {

        val searchListingBuilderFactory = useCase.listingBuilderFactory
        val featureFlags = useCase.featureFlags
        val defaultListingType = ListingUseCase.defaultListingType
        // Only the FilterDefault marker counts as enabled; every other Marker yields false.
        val isFilterDefault = isFeatureEnabled == FilterDefault
        val listingBuilder = searchListingBuilderFactory.create(
            searchResults, searchRequestModel, defaultListingType, isFirstPage,
            isTopAdsEnabled, isFilterDefault, isCompact
        )
        val keywords = searchRequestModel.keywords
        // Null and empty keywords both give a browse page; any keyword text gives a search page.
        val pageType = if (keywords.isNullOrEmpty()) PageType.PageBrowse else PageType.PageSearch
        // Falls back to the string form of CategoryId.All when the request has no category.
        val width = searchRequestModel.categoryId ?: CategoryId.All.toString()
        // 1 means single-column content: the default type is LIST, or the category is one of the
        // four listed; otherwise 0.
        val aspectRatio =
            if (defaultListingType != ListingType.LIST && CategoryListingResolver.categoryOf(searchRequestModel.categoryId) !in
                arrayOf(
                    AdCategory.Vehicle,
                    AdCategory.Emploi,
                    AdCategory.Immobilier,
                    AdCategory.Vacances
                )
            ) 0 else 1
        // Same two flag reads as getColumnCount, so the layout chosen below matches the page size
        // set on the builder.
        val s = featureFlags.isEnabled()
        val father = (featureFlags.second as NavigatorProvider).get() as Boolean
        listingBuilder.pageSize = useCase.getColumnCount(searchRequestModel, defaultListingType)
        val siblings = AdvertisingArgs(width, pageType, uniqueUUID)
        // For example, a grid type in a non-listed category with the flag on gives FourColumns, or
        // TwoColumns when the flag is off and the provider returns true; the else branch is
        // reached by no other combination.
        val bytes = when {
            !s && aspectRatio > 0 -> {
                ColumnLayout.SingleColumn
            }

            !s && aspectRatio <= 0 && father -> {
                ColumnLayout.TwoColumns
            }

            !s && aspectRatio <= 0 && !father -> {
                ColumnLayout.ThreeColumns
            }

            s && aspectRatio > 0 -> {
                ColumnLayout.SingleColumn
            }

            s && aspectRatio <= 0 -> {
                ColumnLayout.FourColumns
            }

            else -> {
                ColumnLayout.SingleColumn
            }
        }
        return useCase.searchRepository.buildListingItems(
            listingBuilder, bytes,
            siblings, hits, isCompact
        )
    }
}
