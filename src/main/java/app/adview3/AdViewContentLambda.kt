/*
 * Renders the fragment's ad information content as a composable, either directly or, for type 0,
 * inside a content dialog.
 */
package app.adview3

import androidx.compose.runtime.Composable
import app.dispatch10.ShowContentDialog
import app.ui4.AdViewInformationContent
import fr.ixvator.features.adview.verticals.common.information.AdViewInformationFragment

class AdViewContentLambda(
    private val fragment: AdViewInformationFragment,
    private val type: Int
) {
    @Composable
    operator fun invoke() {
        // Any type other than 0 renders directly, so the type 0 branch nests only one level.
        when(type) {
            // Type 0 wraps the type 1 content
            0 -> ShowContentDialog { AdViewContentLambda(fragment, 1)() }
            else -> AdViewInformationContent(fragment.adViewDynamicStore, null, null)
        }

    }
}
