package app.chat2

/**
 * Price is in cents and may be null; overlayText is never null.
 */
data class Bundle(
    override val id: String,
    val imageUrl: String?,
    val name: String?,
    val overlayText: String,
    val priceInCents: Long?
) : Identifiable
