/*
 * Tests TextTheme.buildFromAttrs under Robolectric, using an attribute set built in code. A font
 * style is expected only for a section whose size or color attribute is set. A section with
 * neither stays null, and a null attribute set gives no theme at all.
 */
package com.fenlelia.trust.common.config

import android.graphics.Color
import com.fenlelia.trust.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextThemeTest {

    @Test
    fun `styles written on the view are read, and a style with nothing set stays null`() {
        val context = RuntimeEnvironment.getApplication()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.trust_headerFontColor, "#FF0000")
            .addAttribute(R.attr.trust_headerFontSize, "18px")
            .addAttribute(R.attr.trust_bodyFontSize, "12px")
            .build()

        // The !! fails the test if a set holding attributes still gives null.
        val theme = TextTheme.buildFromAttrs(context, attrs)!!

        // A px value needs no density conversion, so 18px reads as size 18, and #FF0000 reads as
        // Color.RED.
        assertEquals(FontStyle(size = 18, color = Color.RED), theme.headerFontStyle)
        // Only the size is set for the body, so color keeps FontStyle's default.
        assertEquals(FontStyle(size = 12), theme.bodyFontStyle)
        assertNull(theme.buttonFontStyle)
        assertNull(theme.badgeFontStyle)
        // A null attribute set gives null rather than a theme with every style null.
        assertNull(TextTheme.buildFromAttrs(context, null))
    }
}
