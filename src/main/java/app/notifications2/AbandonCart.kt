/*
 * Holds an optional type string as a PurchaseOrderUtils, with data-class equality based on that
 * string.
 */
package app.notifications2

import app.ui.compose15.PurchaseOrderUtils

internal data class AbandonCart(
    val type: String?,
) : PurchaseOrderUtils()
