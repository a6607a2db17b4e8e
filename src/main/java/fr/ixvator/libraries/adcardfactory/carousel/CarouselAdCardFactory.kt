/*
 * Contract for drawing one ad card inside a carousel, where the card can depend on the carousel's
 * vertical and on the card's position in it.
 */
package fr.ixvator.libraries.adcardfactory.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.libraries.adcardfactory.AdCardInfo

interface CarouselAdCardFactory {
    @Composable
    fun CarouselAdCard(
        adCardInfo: AdCardInfo,
        carouselVertical: CarouselInfo.CarouselVertical,
        indexInCarousel: Int,
        modifier: Modifier
    )
}
