/*
 * Wraps a RatingInfo as a layout item; toString prints it as RatingInfo(...).
 */
package app.adcard2

data class RatingInfoRow(
    val ratingInfo: RatingInfo
): LayoutItem {
    override fun toString() = "RatingInfo(ratingInfo=$ratingInfo)"
}
