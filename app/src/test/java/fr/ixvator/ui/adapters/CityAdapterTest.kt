/*
 * Checks that CityAdapter puts a null hint item at position 0 before the cities. The hint row
 * shows the deposit city hint text and the other rows show city names, and null data empties the
 * adapter.
 */
package fr.ixvator.ui.adapters

import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import fr.ixvator.R
import fr.ixvator.core.references.City
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CityAdapterTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun putsTheHintRowInFrontOfTheCitiesOnlyWhenThereAreCities() {
        val adapter = CityAdapter(context)
        val paris = City("Paris", "75001")
        val lyon = City("Lyon", "69001")

        // Two cities give a count of 3: the hint, then each city shifted by one position.
        adapter.setDataAndNotify(listOf(paris, lyon))

        assertEquals(3, adapter.count)
        assertNull(adapter.getItem(0))
        assertEquals(paris, adapter.getItem(1))
        assertEquals(lyon, adapter.getItem(2))
        val parent = FrameLayout(context)
        val hint = adapter.getView(0, null, parent).findViewById<TextView>(android.R.id.text1)!!
        assertEquals(context.getString(R.string.deposit_city_hint), hint.text.toString())
        val row = adapter.getView(2, null, parent).findViewById<TextView>(android.R.id.text1)!!
        assertEquals("Lyon", row.text.toString())

        // Null data gives a count of 0, with no hint row left.
        adapter.setDataAndNotify(null)
        assertEquals(0, adapter.count)
    }
}
