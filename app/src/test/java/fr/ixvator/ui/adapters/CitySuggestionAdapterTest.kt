/*
 * Checks the rows CitySuggestionAdapter builds from cell_city_zipcode and the text its filter
 * writes for a chosen City.
 */
package fr.ixvator.ui.adapters

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import fr.ixvator.R
import fr.ixvator.core.references.City
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CitySuggestionAdapterTest {

    @Test
    fun `each row shows the city label with its zip code hidden, and picking a city writes its label`() {
        val context = RuntimeEnvironment.getApplication()
        // Each City is given only a label and a city name, and the row's cell_text shows the
        // label.
        val adapter = CitySuggestionAdapter(
            context, R.layout.cell_city_zipcode,
            mutableListOf(City(label = "Paris 75001", city = "Paris"), City(label = "Lyon 69001", city = "Lyon")),
        )
        val parent = FrameLayout(context)

        val row = adapter.getView(0, null, parent)
        assertEquals("Paris 75001", row.requireViewById<TextView>(R.id.cell_text).text.toString())
        // The zip code view is INVISIBLE, so it still takes up its space in the row.
        assertEquals(View.INVISIBLE, row.requireViewById<TextView>(R.id.cell_zipcode).visibility)

        // Passing the first row back as convertView reuses the same view and rebinds its text to
        // the second city.
        val recycled = adapter.getView(1, row, parent)
        assertSame(row, recycled)
        assertEquals("Lyon 69001", recycled.requireViewById<TextView>(R.id.cell_text).text.toString())

        assertEquals("Lyon 69001", adapter.filter.convertResultToString(City(label = "Lyon 69001")))
        // A plain String result converts to an empty string.
        assertEquals("", adapter.filter.convertResultToString("Lyon"))
    }
}
