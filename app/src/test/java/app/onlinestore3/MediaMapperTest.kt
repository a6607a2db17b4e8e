/*
 * Checks that MediaMapper.toMedia copies image id, link and title positionally into the domain
 * media. A null image id is refused with IllegalArgumentException.
 */
package app.onlinestore3

import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import org.junit.Assert.assertEquals
import org.junit.Test

class MediaMapperTest {

    @Test
    fun `a media keeps image id, link and title in order`() {
        // A null title is carried over as null rather than refused.
        val media = MediaMapper.toMedia(OnlineStoreResponse.Presentation.Media("img", "https://link", null))
        assertEquals(OnlineStore.Presentation.Media("img", "https://link", null), media)
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a media without image id is refused`() {
        // Named arguments leave the title at its default.
        MediaMapper.toMedia(OnlineStoreResponse.Presentation.Media(imageId = null, linkUrl = "https://link"))
    }
}
