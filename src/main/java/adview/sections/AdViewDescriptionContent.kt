/*
 * Renders ad description content as a composable lambda chosen by contentId. Id 0 shows a dialog
 * whose body is a second instance with id 1. Any other id renders the ad view from the fragment's
 * dynamic store, so the dialog ends up showing that ad view.
 */
package adview.sections

import androidx.compose.runtime.Composable
import app.adview.ui.AdViewWithViewModel
import app.dialog.ShowContentDialog
import fr.ixvator.features.adview.verticals.common.description.AdViewDescriptionFragment

class AdViewDescriptionContent(
	private val fragment: AdViewDescriptionFragment,
	private val contentId: Int,
) : @Composable () -> Unit {
	@Suppress("LongMethod")
	@Composable
	override fun invoke(): Unit = when (contentId) {
		// Passing 1 rather than 0 keeps the nested instance from opening another dialog inside
		// this one.
		0 -> ShowContentDialog(content = AdViewDescriptionContent(fragment, 1))
		else -> {
			val adViewDynamicStore = fragment.adViewDynamicStore
			AdViewWithViewModel(adViewDynamicStore, null, null)
		}
	}
}
