/*
 * Shows category recommendations from the view model and reports each state to the host through
 * callbacks. The view model's LiveData state picks what happens: Loading or Error only invokes
 * callbacks, and a non-empty Success renders RecommendationsSuccess. Ad and bookmark clicks from
 * both the listing-factory actions and the legacy listener go into the view model. The view model
 * later emits one-shot events, which the LaunchedEffect collects and hands to the host callbacks.
 * A StateFlow flag separately controls the info dialog.
 */
package fr.ixvator.features.discoveryrecommendation.ui.component

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.discoveryrecommendation.CategoryRecommendationViewModel
import fr.ixvator.features.discoveryrecommendation.ui.OnDiscoveryItemClickListener
import fr.ixvator.features.discoveryrecommendation.ui.model.DiscoveryRecommendationViewState
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator
import fr.ixvator.listing.legacy.model.ListingUIModel

@Composable
fun RecommendationsComponent(
    listingFactory: ListingFactoryGenerator,
    onDiscoveryRecommendationAdClicked: (String, AdReferrerInfo) -> Unit,
    onLoadingCallback: () -> Unit,
    onSuccessCallback: () -> Unit,
    onErrorCallback: () -> Unit,
    onDiscoveryRecommendationShowMoreClicked: (String, String, Int) -> Unit,
    onDiscoveryRecommendationAdSavedToFavorites: (Ad) -> Unit,
    modifier: Modifier = Modifier,
    model: CategoryRecommendationViewModel = hiltViewModel()
) {
    // Loading is the initial value until the LiveData emits, so onLoadingCallback runs on the
    // first composition.
    val state by model.recommendationsByCategoryState.observeAsState(DiscoveryRecommendationViewState.Loading)
    val showInfoDialog by model.tooltipStateFlow.collectAsState()

    // The dialog stays while the tooltip flow is true; dismissing it calls onTooltipClosed, which
    // is expected to clear the flag.
    if (showInfoDialog) {
        RecommendationsInfoDialog(onDismissed = { model.onTooltipClosed() })
    }

    // Built only when first read, which happens only in the non-empty Success branch.
    val listener by lazy {
        // The listener's own `model` parameter shadows the view model inside onAdItemClick
        val viewModel = model
        object : OnDiscoveryItemClickListener {
            /**
             * Container clicks are deliberately ignored.
             */
            override fun onContainerClick(data: ListingUIModel, index: Int, position: Int) { }

            override fun onAdItemClick(model: ListingUIModel, position: Int, categoryId: String) {
                // Uses viewModel, not the model parameter, which here is the clicked
                // ListingUIModel.
                viewModel.onAdClicked(model.id, position, categoryId)
            }

            /**
             * This legacy path passes the whole ListingUIModel to onBookmarkClickOld, while the
             * listing-factory path calls onBookmarkClick with only the ad id.
             */
            @Suppress("DEPRECATION")
            override fun onBookmarkClick(
                isToggled: Boolean,
                data: ListingUIModel,
                index: Int,
                position: Int,
                view: View
            ) = viewModel.onBookmarkClickOld(isToggled, data)
        }
    }

    // These callbacks run directly in the composable body, so they fire again on every
    // recomposition while the state stays the same.
    when (val currentState = state) {
        is DiscoveryRecommendationViewState.Loading -> onLoadingCallback()
        is DiscoveryRecommendationViewState.Error -> onErrorCallback()
        is DiscoveryRecommendationViewState.Success -> {
            // A Success with no categories is treated like an error (see the else branch).
            if (currentState.categoryRecommendations.isNotEmpty()) {
                onSuccessCallback()
                // In the onAdClick action, requireNotNull throws IllegalArgumentException if the
                // ad has no id or no category id.
                RecommendationsSuccess(
                    viewState = currentState,
                    listingFactory = listingFactory,
                    actions = ListingFactoryGenerator.Interactions.Default(
                        onAdClick = { block, position ->
                            model.onAdClicked(
                                id = requireNotNull(block.ad.id),
                                position = position,
                                categoryId = requireNotNull(block.ad.category?.id)
                            )
                        },
                        onBookmarkClick = { adId, isFavorite ->
                            model.onBookmarkClick(isFavorite, adId)
                        },
                    ),
                    onTooltipClick = model::onTooltipClicked,
                    onItemClickListener = listener,
                    onShowMoreClicked = { categoryId ->
                        onDiscoveryRecommendationShowMoreClicked(
                            categoryId,
                            model.transactionId,
                            model.findCategoryPosition(categoryId)
                        )
                    }, modifier = modifier
                )
            } else {
                // Example: Success with an empty categoryRecommendations list calls
                // onErrorCallback and renders nothing.
                onErrorCallback()
            }
        }
    }

    // The constant key starts collection once; it is not restarted on recomposition and is
    // cancelled when the composable leaves composition.
    LaunchedEffect(true) {
        // AdClicked is forwarded with its id and referrer info, and SavedAdSuccess with its Ad.
        model.events.collect { event ->
            when (event) {
                is CategoryRecommendationViewModel.Event.AdClicked -> onDiscoveryRecommendationAdClicked(
                    event.id,
                    event.adReferrerInfo
                )

                is CategoryRecommendationViewModel.Event.SavedAdSuccess -> onDiscoveryRecommendationAdSavedToFavorites(
                    event.ad
                )
            }
        }
    }
}
