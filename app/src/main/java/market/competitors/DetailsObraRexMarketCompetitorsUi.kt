/*
 * Carries one competitor entry's display data; price, thumbnail and creation time may be null,
 * while the time label is always set.
 */
package market.competitors

import fr.ixvator.common.android.TextResource
import java.time.ZonedDateTime

data class DetailsObraRexMarketCompetitorsUi(
    val id: String,
    val price: String?,
    val imageThumb: String?,
    val createdAt: ZonedDateTime?,
    val creationTimeLabel: TextResource,
    val currentAd: Boolean,
)
