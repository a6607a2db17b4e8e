/*
 * Checks that GetOptionsPricesMapper maps a cursor row to one option, with category and user type
 * as numbers and both prices kept as the text stored.
 */
package fr.ixvator.mappers.database

import android.database.MatrixCursor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetOptionsPricesMapperTest {

    @Test
    fun `each row becomes an option with its category, ad type, user type and both prices`() {
        val cursor = MatrixCursor(arrayOf("name", "category", "user_type", "ad_type", "price_ttc", "price_ht")).apply {
            addRow(arrayOf<Any>("urgent", 9, 1, "s", "12.00", "10.00"))
        }

        val option = GetOptionsPricesMapper().map(cursor).single()

        // The expected list puts ad type before user type, unlike the cursor columns, to match the
        // order in which the properties are read.
        assertEquals(
            listOf<Any>("urgent", 9, "s", 1, "12.00", "10.00"),
            listOf<Any>(option.name, option.category, option.adType, option.userType, option.priceTTC, option.priceHT),
        )
    }
}
