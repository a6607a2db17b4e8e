/*
 * Checks the theme-attribute readers on a context wrapped with Theme.Material.Light. A colour that
 * the theme sets is returned. An attribute the theme leaves unset gives null from both the colour
 * reader and the resource-id reader.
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
class ContextExtensionsTest {

    @Test
    fun `a theme attribute is read from the wrapped theme and an unset one gives null`() {
        val context = RuntimeEnvironment.getApplication().wrapWithTheme(android.R.style.Theme_Material_Light)

        // Theme.Material.Light gives colorAccent @color/accent_material_light, #ff008577 in SDK 35.
        assertEquals(0xFF008577.toInt(), context.getThemeColorAttribute(android.R.attr.colorAccent))
        // The platform theme does not set this app attribute, so both readers must return null.
        assertNull(context.getThemeColorAttribute(R.attr.trust_primaryColor))
        assertNull(context.getThemeResourceIdAttribute(R.attr.trust_primaryColor))
    }
}
