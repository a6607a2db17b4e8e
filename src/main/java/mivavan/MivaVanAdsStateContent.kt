package mivavan

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.bookmarks.ui.mivavan.MivaVanAdsViewModel.ListingState

/**
 * Displays the state of the list of new ads from followed sellers
 *
 * @param adsState State being successful, error and loading state
 * @param content Follow seller composable section
 * @param onRetryClick Action to perform when the "Retry" button is clicked
 */
@Composable
fun MivaVanAdsStateContent(
    adsState: ListingState,
    content: @Composable () -> Unit,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Crossfade animates between states; the loading state draws nothing, so content or the error
    // view fades out to an empty area.
    Crossfade(targetState = adsState, modifier = modifier, label = "Crossfade") { state ->
        when (state) {
            is ListingState.Success -> content()
            is ListingState.Error -> MivaVanError(onRetryClick = onRetryClick)
            is ListingState.Loading -> {}
        }
    }
}
