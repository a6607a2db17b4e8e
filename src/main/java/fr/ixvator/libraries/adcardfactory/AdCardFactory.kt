package fr.ixvator.libraries.adcardfactory

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * This function is used to provide multiple possibilities to build an [AdCard] depending on the screen context.
 * Using this function gives you the ability to easily switch between different display types:
 *
 * - Featured
 * - LeftImage
 * - TopImage
 */
interface AdCardFactory {
    /**
     * Draws one ad card whose layout follows the variant of adCardInfo.image; index defaults to 0
     * and is what adPressed receives on a tap.
     */
    @Composable
    fun AdCard(
        adCardInfo: AdCardInfo,
        index: Int = 0,
        modifier: Modifier = Modifier
    )
}
