/*
 * Seller layout item with icon content, an optional name, an old string score, and a numeric score
 * with a count.
 */
package app.adcard2

data class SellerInfo2 (
    val icon: Content,
    val name: String?,
    val ratingScoreOld: String?,
    val ratingScore: Float?,
    val ratingCount: Int?,
) : LayoutItem {
    /**
     * Prints as SellerInfo(...), so logs show no 2 suffix.
     */
    override fun toString() =
        "SellerInfo(icon=$icon, name=$name, ratingScoreOld=$ratingScoreOld, ratingScore=$ratingScore, ratingCount=$ratingCount)"
}
