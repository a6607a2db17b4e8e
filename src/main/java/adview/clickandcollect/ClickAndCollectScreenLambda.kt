/*
 * Wraps the click-and-collect screen in AppTheme and passes in the fragment's own view model, so
 * the screen's default lookup for that view model is not used.
 */
package adview.clickandcollect

import androidx.compose.runtime.Composable
import fr.ixvator.features.adview.verticals.bdc.clickandcollect.AdViewClickAndCollectFragment
import theme.AppTheme

fun clickAndCollectScreenContent(fragment: AdViewClickAndCollectFragment): @Composable () -> Unit = {
    AppTheme {
        val viewModel = fragment.viewModel
        showClickAndCollectScreen(fragment.adViewDynamicStore, viewModel = viewModel)
    }
}
