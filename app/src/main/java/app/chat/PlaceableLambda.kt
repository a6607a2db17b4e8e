/*
 * Places up to three children in a layout's placement scope; first always goes at x 0, while
 * second and third are placed only when non-null, each at its own captured x and y.
 */
package app.chat

import androidx.compose.ui.layout.Placeable

internal class PlaceableLambda(
    private val first: Placeable,
    private val firstX: Int,
    private val second: Placeable?,
    private val secondX: Int,
    private val secondY: Int,
    private val third: Placeable?,
    private val thirdX: Int,
    private val thirdY: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            first.placeRelative(0, firstX)
            if (second != null) {
                second.placeRelative(secondX, secondY)
            }
            if (third != null) {
                third.placeRelative(thirdX, thirdY)
            }
        }
    }
}
