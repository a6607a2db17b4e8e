/*
 * Checks the button's SRC_IN tint. It uses the disabled colour right after construction and
 * switches to the enabled colour whenever the button is enabled. With colour changes turned off,
 * enabling keeps the current tint.
 */
package com.oblera.domain.messaging.ui.integration

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.content.ContextCompat
import com.oblera.domain.messaging.ui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IntegrationImageButtonTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Built with an empty attribute set, so only default values apply.
     */
    private val button = IntegrationImageButton(context, Robolectric.buildAttributeSet().build())
    /**
     * The expected filters use the same colours and mode, and assertEquals compares
     * PorterDuffColorFilter instances by colour and mode.
     */
    private val enabledTint = PorterDuffColorFilter(ContextCompat.getColor(context, R.color.mc_add_attachment_enable_icon_color), PorterDuff.Mode.SRC_IN)
    private val disabledTint = PorterDuffColorFilter(ContextCompat.getColor(context, R.color.mc_add_attachment_disable_icon_color), PorterDuff.Mode.SRC_IN)

    @Test
    fun `the tint follows the enabled state from inflation on`() {
        assertEquals(disabledTint, button.colorFilter)

        button.isEnabled = true
        assertEquals(enabledTint, button.colorFilter)

        button.isEnabled = false
        assertEquals(disabledTint, button.colorFilter)
    }

    @Test
    fun `with colour changes turned off, enabling keeps the current tint`() {
        button.isEnabled = false
        // The button is disabled first, so the tint being kept is the disabled one.
        button.setChangeColorWhenEnable(false)

        button.isEnabled = true

        assertEquals(true, button.isEnabled)
        assertEquals(disabledTint, button.colorFilter)
    }
}
