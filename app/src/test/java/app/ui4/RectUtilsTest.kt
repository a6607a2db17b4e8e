/*
 * Tests two small helpers: containsPoint on a Compose Rect counts points on the edges as inside,
 * and each LogLevel maps to the Android Log priority of the same name.
 */
package app.ui4

import android.util.Log
import androidx.compose.ui.geometry.Rect
import app.logging.LogLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RectUtilsTest {

    @Test
    fun `a point on the border is inside the rect, one just past it is not`() {
        val rect = Rect(left = 10f, top = 20f, right = 30f, bottom = 40f)
        // (10, 40) is the left-bottom corner and (30, 20) the right-top corner, both on the
        // border, while 30.5 lies past the right edge and 19.5 above the top.
        assertTrue(rect.containsPoint(10f, 40f))
        assertTrue(rect.containsPoint(30f, 20f))
        assertFalse(rect.containsPoint(30.5f, 25f))
        assertFalse(rect.containsPoint(15f, 19.5f))
    }

    @Test
    fun `each log level maps to the android log priority of the same name`() {
        // values() is compared by position, so this list follows the order in which LogLevel
        // declares its levels.
        assertEquals(
            listOf(Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR, Log.ASSERT),
            LogLevel.values().map { it.priorityLevel },
        )
    }
}
