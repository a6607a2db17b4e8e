/*
 * Stock figures and display flags that decide whether the low-stock notice appears.
 */
package fr.ixvator.features.adview.verticals.bdc.stock

data class AdViewStockState(
    val stock: Int,
    val hasVariants: Boolean,
    val isLowStock: Boolean,
    val shouldDisplayAlmostOutOfStock: Boolean,
    var isSelectionComplete: Boolean?,
)
