/*
 * Wraps a FilterSheet as a map overlay item, and toString labels it Success.
 */
package map.location

import app.ui.support.FilterSheet

internal data class AdCardSuccess(
    val adCardItem: FilterSheet,
) : MapOverlayItem {
    override fun toString(): String = "Success(adCardItem=$adCardItem)"
}
