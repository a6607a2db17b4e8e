/*
 * Checks the TextView compound drawable extensions. The drawableStart and drawableTop properties
 * change one side and keep the others. setCompoundDrawable loads an icon by id, with a color
 * resource, and draws it at the pixel size of a dimension.
 */
package fr.ixvator.common.android.extensions.views

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextViewExtensionsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `a start icon is set beside the other sides, and a sized icon is drawn at the dimension's size`() {
        val textView = TextView(context)
        // Bounds are set because a ColorDrawable has no intrinsic size.
        val top = ColorDrawable(0xFF000000.toInt()).apply { setBounds(0, 0, 4, 4) }
        val start = ColorDrawable(0xFFFFFFFF.toInt()).apply { setBounds(0, 0, 4, 4) }
        textView.drawableTop = top

        // Start is set after top, so the check below shows that setting start keeps the existing
        // top.
        textView.drawableStart = start

        assertSame(start, textView.drawableStart)
        assertSame(top, textView.drawableTop)
        assertNull(textView.drawableEnd)

        val sizeResId = fr.ixvator.libraries.admanagementdeliveries.R.dimen
            .ad_management_deliveries_shipping_type_mondial_relay_large_parcel_instructions_icon_size
        // The expected width and height of the icon are both this one dimension.
        val size = context.resources.getDimensionPixelSize(sizeResId)
        textView.setCompoundDrawable(
            colorResId = fr.ixvator.design.R.color.design_iconography_green,
            sizeResId = sizeResId,
            start = com.fenlelia.spark.icons.R.drawable.spark_icons_valid_fill,
        )

        // The relative order is start, top, end, bottom, so index 0 is the start icon, rendered
        // into a bitmap of the dimension's size.
        val sized = textView.compoundDrawablesRelative[0] as BitmapDrawable
        assertEquals(size to size, sized.bitmap.width to sized.bitmap.height)
        // Top and end are null even though top was set above, so setCompoundDrawable resets every
        // side it is not given.
        assertNull(textView.compoundDrawablesRelative[1])
        assertNull(textView.compoundDrawablesRelative[2])
    }
}
