/*
 * Checks two Drawable extensions on a ColorDrawable: resizing it into a bitmap and copying it.
 */
package fr.ixvator.common.android.extensions

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DrawableExtensionsTest {

    @Test
    fun `resize rasterises at the given size and copy gives a separate drawable`() {
        val resources = RuntimeEnvironment.getApplication().resources
        val source = ColorDrawable(Color.RED)

        // The arguments are width then height. A 24 by 12 bitmap shows that resize draws into
        // exactly that size, even though a ColorDrawable has no size of its own.
        val resized = source.resize(resources, 24, 12) as BitmapDrawable
        assertEquals(24, resized.bitmap.width)
        assertEquals(12, resized.bitmap.height)

        // The copy is another instance that has the same color.
        val copy = source.copy() as ColorDrawable
        assertNotSame(source, copy)
        assertEquals(Color.RED, copy.color)
    }
}
