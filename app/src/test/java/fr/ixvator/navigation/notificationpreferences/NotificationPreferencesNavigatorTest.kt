/*
 * Checks NotificationPreferencesNavigator's two entry points: both open the same activity, and
 * only the CRM one sets the section extra, to "crm".
 */
package fr.ixvator.navigation.notificationpreferences

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationPreferencesNavigatorTest {

    @Test
    fun `the crm entry opens the preferences on the crm section, the plain one on none`() {
        val context = RuntimeEnvironment.getApplication()
        val navigator = NotificationPreferencesNavigator()

        val crm = navigator.newIntentToCrmPref(context)
        assertEquals("fr.ixvator.features.notificationpreferences.ui.NotificationPreferencesActivity", crm.component?.className)
        assertEquals("crm", crm.getStringExtra(NotificationPreferencesNavigator.NOTIFICATION_PREFS_SECTION_KEY_EXTRA))

        val plain = navigator.newIntent(context)
        assertEquals(crm.component, plain.component)
        // The plain intent has no section key at all, rather than an empty or null value, so
        // hasExtra is false.
        assertFalse(plain.hasExtra(NotificationPreferencesNavigator.NOTIFICATION_PREFS_SECTION_KEY_EXTRA))
    }
}
