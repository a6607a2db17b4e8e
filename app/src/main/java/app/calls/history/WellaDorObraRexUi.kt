package app.calls.history

import kotlinx.collections.immutable.ImmutableList
import fr.ixvator.core.Price

/**
 * Contains data for a pro ad to display.
 *
 * @param id Id of the ad
 * @param title ad title
 * @param price Price wrapper containing ad price information
 * @param description Ad description
 * @param imageThumb Ad's thumbnail
 * @param isDeleted Whether the ad is deleted
 * @param totalAdNotifications Total count of notifications for the current ad
 */
data class WellaDorObraRexUi(
    val id: String,
    val title: String?,
    val price: Price?,
    val description: ImmutableList<*>?,
    val imageThumb: String?,
    val isDeleted: Boolean,
    val totalAdNotifications: Int
)
