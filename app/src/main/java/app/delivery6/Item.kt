/*
 * Immutable item data carrying prices, type, location and a flag that is derived from its id and
 * display setting.
 */
package app.delivery6

import fr.ixvator.p2pcore.models.ItemType

internal data class Item(
    val title: String,
    val thumbUrl: String?,
    val prices: Prices,
    val type: ItemType,
    val bundle: ThumbnailBundle?,
    val displayAttributes: java.util.ArrayList<*>,
    val id: String?,
    val displayUrl: Boolean?,
    val weight: Int?,
    val location: Location?
) {
    /**
     * True only when id is non-null and displayUrl is exactly true, so a null displayUrl yields
     * false.
     */
    val isDisplayable: Boolean = id != null && displayUrl == true
}
