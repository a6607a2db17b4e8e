/*
 * Checks how two rating button configurations merge: each field the override sets wins, a null
 * field falls back to the base, and a null override yields the base unchanged.
 */
package com.oblera.trust.feature.feedback.input.shared.theme

import android.graphics.drawable.ColorDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RatingButtonConfigTest {
    private val base = RatingButtonConfig(ColorDrawable(1), ColorDrawable(2), "base")

    @Test
    fun `merge takes each field that the override sets and keeps the base for the rest`() {
        val override = RatingButtonConfig(ColorDrawable(3), null, "override")

        val merged = RatingButtonConfig.merge(base, override)

        // assertSame demands the very object from the override, not just an equal drawable.
        assertSame(override.unselectedDrawable, merged.unselectedDrawable)
        // The override's null selected drawable leaves the base one in place.
        assertSame(base.selectedDrawable, merged.selectedDrawable)
        assertEquals("override", merged.subtitle)
    }

    @Test
    fun `merge without an override gives the base values`() {
        assertEquals(base, RatingButtonConfig.merge(base, null))
    }
}
