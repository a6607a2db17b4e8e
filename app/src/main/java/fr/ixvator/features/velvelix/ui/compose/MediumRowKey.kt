package fr.ixvator.features.velvelix.ui.compose

import fr.ixvator.features.velvelix.model.BundleListRowModel

/**
 * Uses the id of the first item of the row as list key.
 */
internal object MediumRowKey :
    Function1<BundleListRowModel.BundleListMediumRowModel, Any> {
    /**
     * Row keys must be unique in the list. Two rows whose first items share an id would clash.
     */
    override fun invoke(it: BundleListRowModel.BundleListMediumRowModel): Any = it.first.id
}
