package fr.ixvator.ui.views.compoundviews

import android.widget.TextView
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchInfoLayoutTest {

    private val layout = SearchInfoLayout(RuntimeEnvironment.getApplication())
    private fun shown() = layout.findViewById<TextView>(R.id.info_search_title)!!.text.toString()

    @Test
    fun `the line shows the page's indexes against the server's total`() {
        layout.setBothIndex(21, 40)
        layout.setTotalCount("95")
        assertEquals("Annonces 21 à 40 sur 95", shown())
    }

    @Test
    fun `a partial last page near the end stretches to the total, a full block and a far page do not`() {
        layout.setBothIndex(81, 83)
        layout.setTotalCount("95")
        assertEquals(95, layout.lastIndex)
        assertEquals("Annonces 81 à 95 sur 95", shown())

        layout.setBothIndex(61, 80)
        layout.setTotalCount("95")
        assertEquals(80, layout.lastIndex)
    }

    @Test
    fun `the total's spaces are dropped for the count and kept for display, and it clamps the last index`() {
        layout.setTotalCount("1\u00a0234")
        layout.setBothIndex(1221, 1240)
        assertEquals(1234, layout.lastIndex)
        assertEquals("Annonces 1221 à 1234 sur 1\u00a0234", shown())
    }
}
