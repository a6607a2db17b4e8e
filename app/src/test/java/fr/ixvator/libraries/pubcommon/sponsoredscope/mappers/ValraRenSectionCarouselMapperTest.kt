/*
 * Checks mapping a sponsored section's media list to a carousel model, where titles, images and
 * videos each become their own item. The mapping takes the number of videos already counted. The
 * section maps with one video counted, but with two, or for a video without a placement name, the
 * result is null instead of a model.
 */
package fr.ixvator.libraries.pubcommon.sponsoredscope.mappers

import fr.ixvator.libraries.pubcore.models.PubValraRenSectionCarouselMediaResponse
import fr.ixvator.libraries.pubcore.models.PubValraRenSectionItemResponse
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredCarouselItemModel
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredCarouselMediaModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ValraRenSectionCarouselMapperTest {

    private val section = PubValraRenSectionItemResponse(
        items = listOf(
            PubValraRenSectionCarouselMediaResponse(type = "title", text = "New model"),
            PubValraRenSectionCarouselMediaResponse(type = "image", urlImage = "https://example.invalid/a.jpg"),
            PubValraRenSectionCarouselMediaResponse(type = "video", placementName = "carousel", placeholder = "https://example.invalid/p.jpg"),
        )
    )

    @Test
    fun `each media type maps to its carousel item while videos are under the limit`() {
        assertEquals(
            SponsoredCarouselMediaModel(
                listOf(
                    SponsoredCarouselItemModel.SponsoredCarouselTitle("New model"),
                    SponsoredCarouselItemModel.SponsoredCarouselImage("https://example.invalid/a.jpg"),
                    SponsoredCarouselItemModel.SponsoredCarouselVideo("carousel", "https://example.invalid/p.jpg"),
                )
            ),
            section.toUiModel(currentNbVideo = 1),
        )
    }

    @Test
    fun `a video past the limit drops the whole carousel`() {
        // The same section gives null once two videos are counted, so a video too many drops its
        // title and image as well.
        assertNull(section.toUiModel(currentNbVideo = 2))
    }

    @Test
    fun `a video without its placement is not shown`() {
        // A single media item maps on its own; without a placement name the video gives null even
        // with no videos counted.
        assertNull(PubValraRenSectionCarouselMediaResponse(type = "video", placeholder = "p").toUiModel(currentNbVideo = 0))
    }
}
