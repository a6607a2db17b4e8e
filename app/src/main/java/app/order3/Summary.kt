package app.order3

/**
 * An embed item inside the aggregated [Item2] object
 */
data class Summary(
    val id: String?,
    val name: String,
    val priceInCents: Long?,
    val quantity: Int?,
    val pictureUrl: String?,
    val customRef: String?,
    val catId: String?,
    val params: List<Param>,
    val thumbnailOverlay: String?
)
