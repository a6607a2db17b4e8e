/*
 * Checks ColorResource built from a color string and from a color id, each resolved against the
 * Robolectric application's resources.
 */
package fr.ixvator.common.android

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ColorResourceTest {

    @Test
    fun `a string color is parsed and kept for every state, an id color is read from the resources`() {
        val resources = RuntimeEnvironment.getApplication().resources
        val fromString = ColorResource.fromString("#FF0000")

        assertEquals(Color.RED, fromString.toColorInt(resources))
        // 0 is the fallback for a state that does not match, so getting red for the pressed state
        // shows the parsed color applies to that state too.
        assertEquals(
            Color.RED,
            fromString.toColorStateList(resources)!!.getColorForState(intArrayOf(android.R.attr.state_pressed), 0),
        )
        assertEquals(Color.WHITE, ColorResource.fromColorId(android.R.color.white).toColorInt(resources))
    }
}
