package com.oblera.trust.core.util

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccessibilityUtilsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val accessibility = shadowOf(context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager)

    @Test
    fun `an announcement is sent only while accessibility is on`() {
        accessibility.setEnabled(false)
        AccessibilityUtils.sendAnnouncement(context, "Profile saved")
        assertTrue(accessibility.sentAccessibilityEvents.isEmpty())

        accessibility.setEnabled(true)
        AccessibilityUtils.sendAnnouncement(context, "Profile saved")

        val event = accessibility.sentAccessibilityEvents.single()
        assertEquals(AccessibilityEvent.TYPE_ANNOUNCEMENT, event.eventType)
        assertEquals("Profile saved", event.text.single().toString())
    }
}
