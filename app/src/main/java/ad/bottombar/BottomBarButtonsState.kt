package ad.bottombar

import ad.action.BottomBarButton

/**
 * Represents the buttons displayed in the bottom bar.
 *
 * @property firstButton The first button to be displayed in the bottom bar
 * @property secondButton The second button to be displayed in the bottom bar, or null if there is no second button to display
 * @property informations The information button, or null if there is none
 */
data class BottomBarButtonsState(
    val firstButton: BottomBarButton,
    val secondButton: BottomBarButton?,
    val informations: BottomBarButton?
)
