/*
 * Groups BundledAd items with a title and seller details; items is a mutable ArrayList, so a value
 * made with copy() shares that same list.
 */
package app.adview.contract

import java.util.ArrayList

public data class ZenvaLix(
    public val id: String,
    public val title: String,
    public val items: ArrayList<AdViewModelEntity.BundledAd>,
    public val isEditable: Boolean,
    public val sellerId: String,
    public val isSellerPro: Boolean,
)
