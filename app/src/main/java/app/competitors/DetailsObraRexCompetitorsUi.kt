/*
 * Plain data holder for one competitor listing's display values, several of which may be null.
 */
package app.competitors

import fr.ixvator.common.android.TextResource
import java.time.ZonedDateTime

data class DetailsObraRexCompetitorsUi(
    val id: String,
    val creationTimeLabel: TextResource,
    val price: String?,
    val imageSmall: String?,
    val createdAt: ZonedDateTime?,
    val title: String?
)
