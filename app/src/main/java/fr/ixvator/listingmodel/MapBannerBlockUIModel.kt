/*
 * Wraps any model value as a map banner block under the fixed listing id -1.
 */
package fr.ixvator.listingmodel

data class MapBannerBlockUIModel(
    override val model: Any,
) : BlockUIModel(
    listingId = -1L,
    model = model,
)
