/*
 * Draws the lazy-list item at an index as a small bundle row, handing both callbacks to
 * BundleItemSmallRow unchanged; the scope argument goes unused.
 */
package fr.ixvator.features.velvelix.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import fr.ixvator.features.velvelix.model.BundleListRowModel
import kotlin.Unit

internal class BundleListSmallItemContent(
    private val items: List<BundleListRowModel>,
    private val onNavigateToAd: (adId: String, title: String) -> Unit,
    private val onBundleItemClicked: (position: Int, adId: String) -> Unit
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws ClassCastException for any other row type, so only indices that hold
        // small rows may be routed here.
        val smallRow = items[index] as BundleListRowModel.BundleListSmallRowModel
        BundleItemSmallRow(
            model = smallRow,
            onNavigateToAd = onNavigateToAd,
            onBundleItemClicked = onBundleItemClicked
        )
    }
}
