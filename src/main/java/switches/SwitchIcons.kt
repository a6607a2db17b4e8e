/*
 * Pairs checked and unchecked ButtonState icons, defaulting each to IconProvider's matching icon.
 */
package switches

import app.fenlelio.IconProvider
import icons.ButtonState

data class SwitchIcons(
    val checked: ButtonState = IconProvider.checkedIcon(),
    val unchecked: ButtonState = IconProvider.uncheckedIcon(),
)
