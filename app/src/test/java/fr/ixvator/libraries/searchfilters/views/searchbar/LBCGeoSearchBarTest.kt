/*
 * Checks that LBCGeoSearchBar maps its seek steps to a list of radius values. The bar has one step
 * per value, setRadius moves the progress to that value's index, and the slide listener receives
 * the radius value rather than the step.
 */
package fr.ixvator.libraries.searchfilters.views.searchbar

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LBCGeoSearchBarTest {

    @Suppress("DEPRECATION")
    @Test
    fun `each step of the bar stands for one radius of the list, reported as the user slides`() {
        val bar = LBCGeoSearchBar(RuntimeEnvironment.getApplication())
        val slid = mutableListOf<Int>()
        bar.setValues(listOf(5, 10, 20))
        bar.setSlideListener { slid += it }

        // 20 is the third of three values, so progress becomes index 2, max is the last index, 2,
        // and the listener gets 20.
        bar.setRadius(20)

        assertEquals(2, bar.max)
        assertEquals(2, bar.progress)
        assertEquals(20, bar.radius)
        assertEquals(listOf(20), slid)
    }
}
