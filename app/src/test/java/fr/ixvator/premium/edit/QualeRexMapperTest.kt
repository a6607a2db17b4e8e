package fr.ixvator.premium.edit

import fr.ixvator.premium.models.AdImage
import fr.ixvator.repositories.adoptions.entity.AdOptionId
import fr.ixvator.repositories.dalrotix.common.entities.PublishedClassifiedResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

class QualeRexMapperTest {

    private fun response(
        title: String? = "Vélo",
        attributes: Map<String, String>? = null,
        images: List<PublishedClassifiedResponse.Image>? = null,
    ) = PublishedClassifiedResponse(
        adId = "42", adType = "sell", categoryId = "55", categoryName = "Vélos", title = title,
        description = null, email = null, phone = null, price = 150, expirationDate = Date(0L),
        attributes = attributes, images = images, location = null,
    )

    @Test
    fun `options with a non empty attribute are subscribed and the first image is kept`() {
        // "1" and "0" are both non-empty, gallery is empty, and "other" names no option.
        val ad = response(
            attributes = mapOf("urgent" to "1", "gallery" to "", "daily_bump" to "0", "other" to "x"),
            images = listOf(PublishedClassifiedResponse.Image("a", "https://img/a"), PublishedClassifiedResponse.Image("b", "https://img/b")),
        ).toDomain()

        // DAILY_BUMP and URGENT are kept, gallery and the unknown key are dropped, and the
        // expected order is DAILY_BUMP first, not the map's order.
        assertEquals(listOf(AdOptionId.DAILY_BUMP, AdOptionId.URGENT), ad.subscribedAdOptions)
        // Only the first image's URL is kept, wrapped in a single AdImage.
        assertEquals(AdImage("https://img/a"), ad.images)
        // The Int price 150 becomes the Double 150.0.
        assertEquals(150.0, ad.price!!, 0.0)
    }

    @Test(expected = IllegalArgumentException::class)
    fun `an ad without title is refused`() {
        response(title = null).toDomain()
    }
}
