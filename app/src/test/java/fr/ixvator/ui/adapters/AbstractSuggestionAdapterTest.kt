/*
 * Checks the suggestion filter through CitySuggestionAdapter. Any non-null text keeps every city,
 * null keeps none, and a chosen City converts to its label.
 */
package fr.ixvator.ui.adapters

import fr.ixvator.core.references.City
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AbstractSuggestionAdapterTest {

    private val paris = City("Paris", "75000")
    private val adapter = CitySuggestionAdapter(RuntimeEnvironment.getApplication(), 0, listOf(paris, City("Pau", "64000")))

    /** The result count that filtering [text] hands to its listener. */
    private fun filteredCount(text: CharSequence?): Int {
        // Polls up to 200 times, sleeping 10 ms and running the main looper so the listener can
        // fire. count!! fails the test if no result arrived in that time.
        var count: Int? = null
        adapter.filter.filter(text) { count = it }
        repeat(200) {
            if (count == null) {
                Thread.sleep(10)
                ShadowLooper.idleMainLooper()
            }
        }
        return count!!
    }

    @Test
    fun `any typed text keeps every city, no text keeps none, and a chosen city fills the field with its label`() {
        // Text "pa" keeps both cities, and null text gives a count of 0.
        assertEquals(2, filteredCount("pa"))
        assertEquals(0, filteredCount(null))

        assertEquals("Paris", adapter.filter.convertResultToString(paris))
        // A result that is not a City converts to an empty string.
        assertEquals("", adapter.filter.convertResultToString("Paris"))
    }
}
