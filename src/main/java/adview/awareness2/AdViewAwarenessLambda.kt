/*
 * Provides a composable callable object whose id picks its output. Id 0 applies AppTheme and
 * invokes a new instance with id 1. Any other id draws the dynamic store from the fragment's store
 * and view model.
 */
package adview.awareness2

import androidx.compose.runtime.Composable
import fr.ixvator.features.adview.verticals.bdc.awareness.AdViewAwarenessFragment
import theme.AppTheme

internal class AdViewAwarenessLambda(private val adViewAwarenessContextAdapter: AdViewAwarenessFragment, private val id: Int) {
    @Composable
    operator fun invoke() {
        when (id) {
            0 -> {
                AppTheme {
                    // Id 1 takes the else branch, so the theme is applied exactly once.
                    AdViewAwarenessLambda(adViewAwarenessContextAdapter, 1)()
                }
            }
            else -> {
                // The fragment's view model is passed in, so the Hilt default in
                // renderDynamicStore is not used.
                renderDynamicStore(
                    adViewDynamicStore = adViewAwarenessContextAdapter.adViewDynamicStore,
                    adShippingViewModel = adViewAwarenessContextAdapter.viewModel,
                )
            }
        }
    }
}
