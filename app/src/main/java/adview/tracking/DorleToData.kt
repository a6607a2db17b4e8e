/*
 * Immutable record of an ad's price, category, optional id and pro flag.
 */
package adview.tracking

data class DorleToData(
    val adPrice: Double,
    val categoryId: String,
    val adId: String?,
    val isPro: Boolean
)
