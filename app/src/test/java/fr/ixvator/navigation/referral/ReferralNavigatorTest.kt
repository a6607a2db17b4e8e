/*
 * Checks that ReferralNavigator opens whichever activity class name the caller passes, inside the
 * app's own package, and adds the referral code as an extra.
 */
package fr.ixvator.navigation.referral

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReferralNavigatorTest {

    @Test
    fun `the caller picks the referral screen and the code goes along`() {
        val context = RuntimeEnvironment.getApplication()

        val intent = ReferralNavigator().newIntent(context, ReferralNavigator.REFEREE_ACTIVITY_CLASS_NAME, "PARRAIN42")

        // The component's package is the application's, so the class name must belong to this app.
        assertEquals(context.packageName, intent.component?.packageName)
        assertEquals("fr.ixvator.features.referral.ui.RefereeActivity", intent.component?.className)
        assertEquals("PARRAIN42", intent.getStringExtra(ReferralNavigator.REFERRAL_CODE))
    }
}
