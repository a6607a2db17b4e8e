/*
 * Checks toBrand: the logo sizes, the large cover and the slogan carry over, the cover may be
 * missing and the logo may not.
 */
package fr.ixvator.usecases.getonlinestore.mappers

import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class BrandMapperTest {

    @Test
    fun `the logo, the large cover and the slogan are kept and a brand without logo fails`() {
        val brand = OnlineStoreResponse.Brand(
            logo = OnlineStoreResponse.Picture(thumbnail = "t.jpg", small = "s.jpg", large = "l.jpg"),
            cover = OnlineStoreResponse.Brand.Cover(large = "cover.jpg"),
            slogan = "Since 1990",
        )

        // The three logo sizes keep their order: thumbnail, small, then large.
        assertEquals(
            OnlineStore.Brand(OnlineStore.Picture("t.jpg", "s.jpg", "l.jpg"), OnlineStore.Brand.Cover("cover.jpg"), "Since 1990"),
            brand.toBrand(),
        )
        // Dropping the cover gives a null cover rather than a failure.
        assertEquals(null, brand.copy(cover = null).toBrand().cover)
        // Without a logo the mapping throws IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { brand.copy(logo = null).toBrand() }
    }
}
