/*
 * Draws one carousel card: a fixed 300 by 270dp column of sections stacked top to bottom, each
 * drawn through the SponsoredSectionRenderer. An instance is built per list item and then called
 * as a composable through invoke.
 */
package app.compose14

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel.CarouselMediaFormat
import fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel.CarouselPosition
import app.content.blocks.SponsoredCarouselMediaModel

class SponsoredSectionsContent(
    val sectionsRenderer: () -> SponsoredSectionRenderer,
    val sectionsState: SponsoredCarouselMediaModel,
    val mediaFormat: CarouselMediaFormat,
    val pageKey: String?
) {

    @Composable
    operator fun invoke() {
        val sections = sectionsState.items
        Column(
            modifier = Modifier
                .width(300.dp)
                .height(270.dp)
        ) {
            // The renderer lambda is called once per composition of the card, not once per
            // section.
            val renderer = sectionsRenderer()
            // With three sections, index 0 is TOP and indexes 1 and 2 are BOTTOM. A single section
            // is FULL, and an empty list leaves the column empty.
            sections.forEachIndexed { index, item ->
                // Several sections are stacked: the first is on top, the others below
                val position = if (sections.size > 1) {
                    if (index == 0) CarouselPosition.TOP else CarouselPosition.BOTTOM
                } else {
                    CarouselPosition.FULL
                }
                renderer.renderSection(
                    section = item,
                    carouselMediaFormat = mediaFormat,
                    carouselPosition = position,
                    pageKey = pageKey
                )
            }
        }
    }
}
