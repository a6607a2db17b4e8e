/*
 * Renders a successful recommendations state as a top-aligned column: the shared header first,
 * then one carousel per category recommendation. The concrete Success subtype chooses the carousel
 * kind. The New variant builds its items with the listing factory and its interactions, while the
 * Old variant routes item clicks through onDiscoveryItemClickListener. Both carousel kinds receive
 * onShowDiscoveryListing, which takes a search request uid.
 */
package fr.ixvator.features.discoveryrecommendation.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import fr.ixvator.features.discoveryrecommendation.ui.OnDiscoveryItemClickListener
import fr.ixvator.features.discoveryrecommendation.ui.model.DiscoveryRecommendationViewState
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator

@Composable
internal fun RecommendationsSuccess(
    state: DiscoveryRecommendationViewState.Success,
    listingFactory: ListingFactoryGenerator,
    listingInteractions: ListingFactoryGenerator.Interactions.Default,
    onTooltipClick: () -> Unit,
    onDiscoveryItemClickListener: OnDiscoveryItemClickListener,
    onShowDiscoveryListing: (searchRequestUid: String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header is drawn for both the New and the Old subtype, and its info button only
        // forwards onTooltipClick.
        RecommendationsHeader(
            onTooltipClick = onTooltipClick
        )

        // Only the New and Old subtypes get a branch. listingFactory and listingInteractions are
        // used only in the New branch, and onDiscoveryItemClickListener only in the Old one.
        when (state) {
            is DiscoveryRecommendationViewState.Success.New -> {
                // Carousels are stacked in list order, so an empty list leaves only the header
                // showing.
                state.categoryRecommendations.forEach { newCategoryRecommendation ->
                    RecommendationsCarousel(
                        model = newCategoryRecommendation,
                        listingFactory = listingFactory,
                        listingInteractions = listingInteractions,
                        onShowDiscoveryListing = onShowDiscoveryListing
                    )
                }
            }

            is DiscoveryRecommendationViewState.Success.Old -> {
                // Old entries follow the same rule of one carousel per entry, in list order.
                state.categoryRecommendations.forEach { oldCategoryRecommendation ->
                    RecommendationsCarouselOld(
                        oldCategoryRecommendation = oldCategoryRecommendation,
                        onDiscoveryItemClickListener = onDiscoveryItemClickListener,
                        onShowDiscoveryListing = onShowDiscoveryListing
                    )
                }
            }
        }
    }
}
