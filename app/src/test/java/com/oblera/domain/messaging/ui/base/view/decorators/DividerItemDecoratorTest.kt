/*
 * Checks the offsets a DividerItemDecorator reserves around each item. A vertical list gets a
 * bottom inset equal to the theme's listDivider drawable height, and a horizontal list gets a
 * right inset equal to its width. An unknown orientation is rejected in the constructor.
 */
package com.oblera.domain.messaging.ui.base.view.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DividerItemDecoratorTest {
    /**
     * A Material Light theme makes android:listDivider resolve to a drawable, and the expected
     * sizes are read from that same attribute.
     */
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(android.R.style.Theme_Material_Light) }

    private fun offsetsFor(orientation: Int): Rect {
        val decorator = DividerItemDecorator(context, orientation)
        val parent = RecyclerView(context)
        // Uses a fresh detached item view, parent and state, so only the orientation differs
        // between the two calls.
        return Rect().also { decorator.getItemOffsets(it, View(context), parent, RecyclerView.State()) }
    }

    @Test
    fun `a vertical list reserves the divider's height below each item, a horizontal one its width after it`() {
        val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        val divider = attrs.getDrawable(0)!!
        attrs.recycle()

        assertEquals(Rect(0, 0, 0, divider.intrinsicHeight), offsetsFor(DividerItemDecorator.VERTICAL_LIST))
        assertEquals(Rect(0, 0, divider.intrinsicWidth, 0), offsetsFor(DividerItemDecorator.HORIZONTAL_LIST))
    }

    @Test
    fun `an orientation other than the two list constants is refused`() {
        // 2 is neither VERTICAL_LIST nor HORIZONTAL_LIST, so construction throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { DividerItemDecorator(context, 2) }
    }
}
