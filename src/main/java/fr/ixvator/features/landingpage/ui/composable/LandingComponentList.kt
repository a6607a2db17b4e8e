/*
 * Shows landing page content as a vertically scrolling, horizontally centred list, where each item
 * draws itself through its own LandingBlocComposable and gets the same carousel navigator, click
 * callbacks and window size class.
 */
package fr.ixvator.features.landingpage.ui.composable

import android.net.Uri
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import fr.ixvator.libraries.landingdesign.adcarouselview.AdCarouselNavigator
import fr.ixvator.libraries.landingdesign.model.ContentTrackingModel
import fr.ixvator.libraries.landingdesign.model.LandingPageContent
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun LandingComponentList(
    adCarouselNavigator: AdCarouselNavigator,
    contents: ImmutableList<LandingPageContent>,
    onAdViewClick: (ContentTrackingModel, String) -> Unit,
    onClickLink: (Uri, ContentTrackingModel?) -> Unit,
    windowSizeClass: WindowSizeClass,
) {
    // LazyColumn only composes the blocks currently in view, so long content lists stay cheap.
    LazyColumn(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No key is given, so each item's saved state follows its position.
        items(contents) { content ->
            content.LandingBlocComposable(
                adCarouselNavigator = adCarouselNavigator,
                onAdViewClick = onAdViewClick,
                onClickLink = onClickLink,
                windowSizeClass = windowSizeClass
            )
        }
    }
}
