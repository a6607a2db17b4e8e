package fr.ixvator.features.adview.bottombar.compose

import androidx.compose.runtime.Immutable
import fr.ixvator.features.adview.bottombar.button.BottomBarButton

/**
 * Compose wrapper around [BottomBarButton].
 *
 * @property firstButton The first button of the bottom bar.
 * @property secondButton An optional second button of the bottom bar.
 * @property informations An optional information button of the bottom bar.
 */
@Immutable
data class BottomBarButtonsState(
    val firstButton: BottomBarButton,
    val secondButton: BottomBarButton? = null,
    val informations: BottomBarButton? = null,
)
