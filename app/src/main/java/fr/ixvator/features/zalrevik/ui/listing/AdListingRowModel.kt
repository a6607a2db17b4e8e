/*
 * Holds one listing row: a position, a first ad and an optional second.
 */
package fr.ixvator.features.zalrevik.ui.listing

internal data class AdListingRowModel(
    val position: Int,
    val first: AdUiModel,
    val second: AdUiModel?,
)
