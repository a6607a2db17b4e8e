/*
 * Checks how ChipOptions applied to a ChipView style it. The OUTLINED style gives a white
 * background, while a chip with no options gets light grey. A customTextColor overrides the
 * default black label colour.
 */
package fr.ixvator.ui.chip

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import fr.ixvator.common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChipOptionsTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The background colour sits in the first layer of the ripple drawable on the chip container,
     * read as the GradientDrawable's default colour.
     */
    private fun ChipView.backgroundColor(): Int {
        val ripple = findViewById<View>(R.id.chipContainer)!!.background as RippleDrawable
        return (ripple.getDrawable(0) as GradientDrawable).color!!.defaultColor
    }

    @Test
    fun `the chip style picks the background and a custom text colour wins over the default`() {
        val outlined = ChipView(context)
        // The test expects that assigning chipOptions after construction restyles a chip that is
        // already built.
        outlined.chipOptions = ChipOptions(context).apply {
            chipStyle = ChipOptions.OUTLINED
            customTextColor = ColorStateList.valueOf(Color.RED)
        }
        val plain = ChipView(context)

        assertEquals(ContextCompat.getColor(context, R.color.common_white), outlined.backgroundColor())
        assertEquals(Color.RED, outlined.findViewById<TextView>(R.id.chipLabel)!!.currentTextColor)
        assertEquals(ContextCompat.getColor(context, R.color.common_grey_light), plain.backgroundColor())
        assertEquals(
            ContextCompat.getColor(context, R.color.common_black),
            plain.findViewById<TextView>(R.id.chipLabel)!!.currentTextColor,
        )
    }
}
