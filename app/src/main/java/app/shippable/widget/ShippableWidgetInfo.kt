/*
 * Holds everything ShippableWidget.Content needs: ad count, ads, see-more callback, listing
 * actions and the listing's content padding.
 */
package app.shippable.widget

import androidx.compose.foundation.layout.PaddingValues
import app.listing.content.ListingActions
import kotlinx.collections.immutable.ImmutableList

data class ShippableWidgetInfo(
    val adCount: Int,
    val ads: ImmutableList<Any>,
    val onSeeMoreAdsClicked: () -> Unit,
    val interactions: ListingActions,
    val contentPadding: PaddingValues
)
