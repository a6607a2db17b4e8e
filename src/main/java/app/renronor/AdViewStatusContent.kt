/*
 * Chooses which status UI to compose: variant 0 shows ShowContentDialog whose content is a variant
 * 1 instance, and any other value composes AdViewStatus with the fragment's store and refresh view
 * model.
 */
package app.renronor

import androidx.compose.runtime.Composable
import app.dialog.ShowContentDialog
import fr.ixvator.features.adview.verticals.common.status.AdViewStatusFragment

class AdViewStatusContent(private val fragment: AdViewStatusFragment, private val variant: Int) {
    @Composable
    operator fun invoke() = when (variant) {
        0 -> ShowContentDialog(content = { AdViewStatusContent(fragment, 1).invoke() })
        else -> AdViewStatus(
            adViewDynamicStore = fragment.adViewDynamicStore,
            viewModel = fragment.refreshViewModel,
        )
    }
}
