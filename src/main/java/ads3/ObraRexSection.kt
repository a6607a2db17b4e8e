/*
 * Renders a recommendation section by taking the ads and label from the state and wrapping the
 * click and favorite callbacks into remembered handlers. It then hands everything to ScreenLambda
 * and invokes the composable it returns right away.
 */
package ads3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.bridge.AppBridge
import app.composables.ScreenLambda
import androidx.compose.ui.Modifier
import app.feedback.ui2.Badge
import app.listing.content.DefaultListingInteractions
import feedback.ActionDispatcher
import he0.ComposableFunction6
import he0.ItemCallback
import he0.ListingCallback
import l0.TextLayoutInfo
import marker2.RecommendationState

@Composable
fun ObraRexSection(
    firstLayout: TextLayoutInfo,
    secondLayout: TextLayoutInfo,
    bridge: AppBridge,
    state: RecommendationState,
    onClicked: ComposableFunction6,
    onSavedToFavorites: ItemCallback,
    onShowDiscoveryListing: ListingCallback,
    modifier: Modifier,
) {

    val ads = state.recommendation.ads
    val title = state.recommendation.label
    // Keyed on both the callback and the state, so the wrapper is rebuilt only when either changes
    // and stays the same object across other recompositions.
    val onAdClicked = remember(onClicked, state) { Badge(10, onClicked, state) }
    val onBookmarkClicked = remember(onSavedToFavorites, state) { Badge(11, onSavedToFavorites, state) }
    val listingInteractions = DefaultListingInteractions(onAdClicked, onBookmarkClicked)

    // ScreenLambda returns a function, and the trailing () calls it within this composition.
    ScreenLambda(
        bridge,
        firstLayout,
        secondLayout,
        ads,
        title,
        listingInteractions,
        remember(onShowDiscoveryListing, state) { ActionDispatcher(20, onShowDiscoveryListing, state) },
        modifier,
    )()
}
