/*
 * Keys each small row by the id of its first element, so rows that share that id get equal keys.
 */
package fr.ixvator.features.velvelix.ui.compose

import fr.ixvator.features.velvelix.model.BundleListRowModel

internal object BundleListSmallRowKey : (BundleListRowModel.BundleListSmallRowModel) -> Any {
    override fun invoke(item: BundleListRowModel.BundleListSmallRowModel): Any = item.first.id
}
