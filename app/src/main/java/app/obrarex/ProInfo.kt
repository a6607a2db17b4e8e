/*
 * Descriptive details of an ad. Only categoryId and params are non-nullable, and params may still
 * be empty.
 */
package app.obrarex

import fr.ixvator.core.Price
import java.time.ZonedDateTime

/**
 * category may be null while categoryId is always set, so lookups that need a category should rely
 * on categoryId.
 */
data class ProInfo(
    val title: String?,
    val category: String?,
    val price: Price?,
    val priceEstimate: Int?,
    val sellDelayEstimate: Int?,
    val imageSmall: String?,
    val imageThumb: String?,
    val customRef: String?,
    val options: ProOptions?,
    val city: String?,
    val url: String?,
    val categoryId: String,
    val zipcode: String?,
    val hasDelivery: Boolean?,
    val regionName: String?,
    val stock: Int?,
    val deletionTime: ZonedDateTime?,
    val params: List<ProParam>,
)
