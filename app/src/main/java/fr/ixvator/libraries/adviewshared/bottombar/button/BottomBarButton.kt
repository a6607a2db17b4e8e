/*
 * A single bottom-bar button, enabled only when it carries an action.
 */
package fr.ixvator.libraries.adviewshared.bottombar.button

data class BottomBarButton(
    val position: Int,
    val label: BottomBarLabel,
    val action: BottomBarAction?
) {
    val isEnabled = action != null
}
