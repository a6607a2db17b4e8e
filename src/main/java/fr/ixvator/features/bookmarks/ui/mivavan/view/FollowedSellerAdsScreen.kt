/*
 * Shows the followed-seller ads by switching on a ListingState inside a Crossfade, so moving
 * between the loading, loaded, empty, error and initial content fades rather than jumps.
 */
package fr.ixvator.features.bookmarks.ui.mivavan.view

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.bookmarks.ui.mivavan.MivaVanAdsViewModel.ListingState
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen

/**
 * followedCount and the item, seller-list and save callbacks reach only the loaded view, while
 * onRetryClick reaches only the error view.
 */
@Composable
internal fun FollowedSellerAdsScreen(
    adsState: ListingState,
    followedCount: Int,
    onItemClick: (adId: String) -> Unit,
    onFollowSellerListClick: () -> Unit,
    onSaveAdClick: (adId: String) -> Unit,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The tween uses its default duration and easing, and the modifier applies to the animated
    // container, not to each state's content.
    Crossfade(
        targetState = adsState,
        modifier = modifier,
        animationSpec = tween(),
        // Only animate when the kind of state changes, not on every content update
        contentKey = { it::class.java }
    ) { state ->
        when (state) {
            is ListingState.Loaded -> FollowedSellerLoadedAdsScreen(
                adsListing = state.result,
                followedCount = followedCount,
                onItemClick = onItemClick,
                onFollowSellerListClick = onFollowSellerListClick,
                onSaveAdClick = onSaveAdClick
            )

            ListingState.Loading -> LoadingScreen()

            ListingState.NotFollowingAnyone -> NoFollowedSellerScreen()

            ListingState.Error -> FollowedSellerErrorScreen(onRetryClick = onRetryClick)

            // Initial renders nothing, so the area stays empty until another state arrives.
            ListingState.Initial -> Unit
        }
    }
}
