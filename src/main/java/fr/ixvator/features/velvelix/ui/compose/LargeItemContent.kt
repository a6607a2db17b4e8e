/*
 * Content for an indexed lazy list entry: reads the row at index from items and renders it as a
 * BundleItemLargeRow, passing both click callbacks through unchanged.
 */
package fr.ixvator.features.velvelix.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import fr.ixvator.features.velvelix.model.BundleListRowModel

internal class LargeItemContent(
    private val items: List<Any?>,
    private val onNavigateToAd: Function2<Any, Any?, Unit>,
    private val onBundleItemClicked: Function2<Any?, Any, Unit>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Precondition: items[index] must be a BundleListLargeRowModel; an index outside items or
        // an entry of another type throws.
        BundleItemLargeRow(
            item = items[index] as BundleListRowModel.BundleListLargeRowModel,
            onNavigateToAd = onNavigateToAd,
            onBundleItemClicked = onBundleItemClicked,
        )
    }
}
