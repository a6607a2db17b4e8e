/*
 * Wraps the header's visibility flag as a block under the fixed listing id -3.
 */
package fr.ixvator.listingmodel

data class HeaderBlockUIModel(
    val isVisible: Boolean,
) : BlockUIModel(
    listingId = -3L,
    model = isVisible,
)
