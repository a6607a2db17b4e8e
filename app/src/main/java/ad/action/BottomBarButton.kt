/*
 * Button with a position, a TextAction label and an optional Command; hasAction is fixed when the
 * button is built.
 */
package ad.action

data class BottomBarButton(val position: Int, val label: TextAction, val action: Command?) {
    val hasAction = action != null
}
