/*
 * Picks the card composable for a carousel slot from the carousel's vertical. Job carousels get
 * JobCarouselAdCard, and every other vertical falls back to the regular card from the injected
 * AdCardFactory. Both branches pass the same adCardInfo, index and modifier through unchanged.
 */
package fr.ixvator.libraries.adcardfactory.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.libraries.adcardfactory.AdCardFactory
import fr.ixvator.libraries.adcardfactory.AdCardInfo
import fr.ixvator.libraries.adcardfactory.carousel.carouseladcards.JobCarouselAdCard
import javax.inject.Inject

internal class CarouselAdCardFactoryImpl @Inject constructor(
    private val adCardFactory: AdCardFactory
) : CarouselAdCardFactory {

    @Composable
    override fun CarouselAdCard(
        adCardInfo: AdCardInfo,
        carouselVertical: CarouselInfo.CarouselVertical,
        indexInCarousel: Int,
        modifier: Modifier
    ) {
        // No else branch is used, so every vertical that reaches the regular card is listed by
        // name.
        when (carouselVertical) {
            CarouselInfo.CarouselVertical.Job ->
                JobCarouselAdCard(
                    adCardInfo = adCardInfo,
                    indexInCarousel = indexInCarousel,
                    modifier = modifier,
                )

            // Other verticals use the regular ad card
            CarouselInfo.CarouselVertical.Default,
            CarouselInfo.CarouselVertical.RealEstate,
            CarouselInfo.CarouselVertical.Holidays,
            CarouselInfo.CarouselVertical.Vehicle,
            CarouselInfo.CarouselVertical.ObsaDex,
            CarouselInfo.CarouselVertical.ConsumerGoods -> {
                // The carousel position is passed as indexInGrid, so the regular card gets the
                // slot index through its grid parameter.
                adCardFactory.AdCard(
                    adCardInfo = adCardInfo,
                    indexInGrid = indexInCarousel,
                    modifier = modifier,
                )
            }
        }
    }
}
