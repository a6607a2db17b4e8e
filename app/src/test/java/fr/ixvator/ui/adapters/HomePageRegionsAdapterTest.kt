package fr.ixvator.ui.adapters

import android.widget.FrameLayout
import android.widget.TextView
import fr.ixvator.R
import fr.ixvator.core.references.Region
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomePageRegionsAdapterTest {

    @Test
    fun putsTheHeaderAndTheWholeCountryInFrontOfTheRegions() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val alsace = Region("1", "Alsace", "alsace", null)
        val corse = Region("9", "Corse", "corse", null)
        val adapter = HomePageRegionsAdapter(listOf(alsace, corse), "Region", context)

        assertEquals(4, adapter.count)
        assertNull(adapter.getItem(1))
        assertEquals(corse, adapter.getItem(3))
        assertEquals(listOf(-1L, 0L, 1L, 9L, -1L), (0..4).map { adapter.getItemId(it) })
        val labels = (0..3).map { (adapter.getView(it, null, parent) as TextView).text.toString() }
        assertEquals(listOf("Region", context.getString(R.string.label_whole_country), "Alsace", "Corse"), labels)
    }
}
