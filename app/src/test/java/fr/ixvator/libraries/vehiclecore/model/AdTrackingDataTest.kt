/*
 * Checks how AdTrackingData is built from an Ad. The category's parent id becomes the category id
 * and its own id the subcategory. The price and ad id are copied, and the store id is kept only
 * when it parses as a number, so "77" gives 77.
 */
package fr.ixvator.libraries.vehiclecore.model

import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.ShopInfo
import fr.ixvator.core.search.Category
import org.junit.Assert.assertEquals
import org.junit.Test

class AdTrackingDataTest {

    @Test
    fun `an ad gives its category, price, id and numeric store id, falling back to vehicles and null`() {
        val ad = Ad(
            id = "42",
            category = Category(id = "2", categoryParentId = "1"),
            price = Price(900_000L),
            shopInfo = ShopInfo(id = null, expirationDate = null, storeId = "77", thumbUrl = null),
        )

        assertEquals(
            AdTrackingData(categoryId = "1", subCategoryId = "2", adPrice = Price(900_000L), adId = "42", sellerStoreId = 77),
            AdTrackingData(ad),
        )
        // An ad built without category or price and with the non-numeric store id "store" keeps
        // its id and takes category "1". Its subcategory, price and store id all come out null.
        assertEquals(
            AdTrackingData(categoryId = "1", subCategoryId = null, adPrice = null, adId = "43", sellerStoreId = null),
            AdTrackingData(
                Ad(id = "43", shopInfo = ShopInfo(id = null, expirationDate = null, storeId = "store", thumbUrl = null)),
            ),
        )
    }
}
