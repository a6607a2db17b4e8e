/*
 * Checks that GetCitiesMapper turns each row of a cursor with zipcode and name columns into a
 * city, keeping row order, with the name as label and the zip code as zipCode.
 */
package fr.ixvator.mappers.database

import android.database.MatrixCursor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetCitiesMapperTest {

    @Test
    fun `each row becomes a city with its name and zip code`() {
        val cursor = MatrixCursor(arrayOf("zipcode", "name")).apply {
            addRow(arrayOf("69001", "Lyon"))
            addRow(arrayOf("13001", "Marseille"))
        }

        val cities = GetCitiesMapper().map(cursor)

        assertEquals(listOf("Lyon" to "69001", "Marseille" to "13001"), cities.map { it.label to it.zipCode })
    }
}
