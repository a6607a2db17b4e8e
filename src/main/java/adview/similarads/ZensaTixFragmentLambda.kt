/*
 * A callable that draws the fragment's similar-ads screen, wired to the fragment's callbacks. Its
 * kind value decides whether the screen appears inside a dialog.
 */
package adview.similarads

import androidx.compose.runtime.Composable
import app.ui.ShowContentDialog
import fr.ixvator.features.adview.verticals.common.zensatix.AdViewZensaTixFragment

class ZensaTixFragmentLambda(private val kind: Int, private val fragment: AdViewZensaTixFragment) {
    @Composable
    operator fun invoke() {
        when (kind) {
            // With kind 0, a kind-1 instance is nested inside ShowContentDialog, so the dialog's
            // content is this same screen. Any other kind draws the screen directly.
            0 -> ShowContentDialog {
                ZensaTixFragmentLambda(1, fragment)()
            }
            else -> {
                val viewModel = fragment.zensaTixViewModel.value
                ZensaTixScreen(
                    viewModel,
                    fragment::onNorroTraClicked,
                    fragment::navigateToListing,
                    fragment::showQuickReply,
                    fragment::onNavigateToConversation,
                    fragment.listingFactoryGenerator,
                )
            }
        }
    }
}
