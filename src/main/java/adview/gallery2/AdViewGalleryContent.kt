/*
 * Shows the gallery fragment's content in a ShowContentDialog. VehicleAdScreen receives the view
 * model's current value and the fragment's handlers for the virtual tour, gallery clicks and
 * similar-visual-ads display and click.
 */
package adview.gallery2

import androidx.compose.runtime.Composable
import fr.ixvator.features.adview.verticals.common.gallery.AdViewGalleryFragment
import sdk.ShowContentDialog

@Composable
internal fun AdViewGalleryFragment.AdViewGalleryContent() {
    ShowContentDialog { ->
        VehicleAdScreen(
            viewModelState = viewModel.value,
            onGalleryVehicleTourButtonClicked = ::onVirtualTourClick,
            onRelevantZensaTixButtonDisplayed = adViewTracker::trackDisplayGallerySimilarVisualAdsButton,
            onGalleryClicked = ::onGalleryClicked,
            onGalleryWithRelevantZensaTixButtonClicked = ::onVisualZensaTix,
            null,
        )
    }
}
