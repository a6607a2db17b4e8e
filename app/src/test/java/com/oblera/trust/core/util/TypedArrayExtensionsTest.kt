/*
 * Checks the nullable TypedArray readers. A colour that is set is returned, and an unset attribute
 * gives the default passed in, or null when none is passed. getDrawableCompat also gives null for
 * the unset attribute.
 */
package com.oblera.trust.core.util

import com.oblera.trust.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TypedArrayExtensionsTest {

    @Test
    fun `a set attribute gives its value and an unset one the default`() {
        val context = RuntimeEnvironment.getApplication().wrapWithTheme(android.R.style.Theme_Material_Light)
        // Index 0 is colorAccent, which the theme sets; index 1 is trust_primaryColor, which it
        // leaves unset.
        val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorAccent, R.attr.trust_primaryColor))

        // Theme.Material.Light gives colorAccent @color/accent_material_light, #ff008577 in SDK 35.
        assertEquals(0xFF008577.toInt(), attributes.getColorNullable(0))
        // With a default passed, the unset attribute yields that default: 7 for the colour and 3
        // for the resource.
        assertEquals(7, attributes.getColorNullable(1, 7))
        assertEquals(3, attributes.getResourceNullable(1, 3))
        assertNull(attributes.getDimensionNullable(1))
        assertNull(attributes.getDrawableCompat(context, 1))
        // The typed array is recycled only after all reads are done.
        attributes.recycle()
    }
}
