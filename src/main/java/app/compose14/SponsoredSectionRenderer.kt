/*
 * Picks the composable for each section model by its runtime type: title, description, image or
 * video. Format and position are passed through so each branch can size itself with sectionHeight.
 * Only images use the position, for their corner shapes. Videos are drawn through
 * VideoCarouselItem using the held coroutine scope, ServiceHub and page key.
 */
package app.compose14

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel.CarouselMediaFormat
import fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel.CarouselPosition
import app.content.blocks.SerializableModel
import app.content.blocks.SponsoredCarouselDescription
import app.content.blocks.SponsoredCarouselImage
import app.content.blocks.SponsoredCarouselTitle
import app.content.blocks.SponsoredCarouselVideo
import app.content.blocks.Video
import app.hub.ServiceHub
import app.ui.compose15.VideoCarouselItem
import kotlinx.coroutines.CoroutineScope

class SponsoredSectionRenderer(
    val unconfinedScope: CoroutineScope,
    val renderer: ServiceHub
) {

    @Composable
    fun renderSection(
        section: SerializableModel,
        carouselMediaFormat: CarouselMediaFormat,
        carouselPosition: CarouselPosition,
        pageKey: String?
    ) {
        // The when is a statement, so a section of any other type renders nothing.
        when (section) {
            is SponsoredCarouselTitle -> SponsoredTitle(
                section,
                carouselMediaFormat
            )

            is SponsoredCarouselDescription -> SponsoredDescription(
                section,
                carouselMediaFormat
            )

            is SponsoredCarouselImage -> SponsoredImage(
                item = section,
                carouselMediaFormat = carouselMediaFormat,
                carouselPosition = carouselPosition,
            )

            is SponsoredCarouselVideo -> {
                // placementName becomes the Video url and placeholder is passed through unchanged.
                // Only the height is fixed here by the format; the width is left to
                // VideoCarouselItem.
                VideoCarouselItem(
                    coroutineScope = unconfinedScope,
                    videoModel = Video(
                        url = section.placementName,
                        placeholder = section.placeholder,
                    ),
                    renderer = renderer,
                    pageKey = pageKey,
                    modifier = Modifier
                        .height(sectionHeight(carouselMediaFormat)),
                )
            }
        }
    }
}
