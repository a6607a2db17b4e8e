/*
 * Checks that DrawableUtil returns icons with the alpha of the active or disabled state, while the
 * drawable loaded from resources stays fully opaque.
 */
package fr.ixvator.common.utils

import androidx.appcompat.content.res.AppCompatResources
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DrawableUtilTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `icons are dimmed to their state's opacity without dimming the shared resource`() {
        // Alphas 138 and 77 out of 255 are about 54% and 30% opacity.
        assertEquals(138, DrawableUtil.getDrawableInActiveState(context, R.drawable.ic_clear)!!.alpha)
        assertEquals(77, DrawableUtil.getDrawableInDisableState(context, R.drawable.ic_clear)!!.alpha)
        // A fresh load still has alpha 255, so the dimming did not reach the shared drawable
        // state.
        assertEquals(255, AppCompatResources.getDrawable(context, R.drawable.ic_clear)!!.alpha)
    }

    @Test
    fun `no context or an unknown resource gives no icon`() {
        assertNull(DrawableUtil.getDrawableInActiveState(null, R.drawable.ic_clear))
        // An id with no resource behind it gives null rather than an exception.
        assertNull(DrawableUtil.getDrawableInActiveState(context, 0x7f7fffff))
    }
}
