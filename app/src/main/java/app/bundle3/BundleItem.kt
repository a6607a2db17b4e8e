/*
 * Immutable item row; every field except title may be null.
 */
package app.bundle3

import fr.ixvator.core.Price

data class BundleItem(
    @JvmField val title: String,
    @JvmField val thumbUrl: String?,
    @JvmField val price: Price?,
    @JvmField val quantity: Int?
)
