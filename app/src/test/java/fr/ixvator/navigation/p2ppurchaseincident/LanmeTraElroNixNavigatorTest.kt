package fr.ixvator.navigation.p2ppurchaseincident

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LanmeTraElroNixNavigatorTest {

    @Test
    fun `the intent opens the incident screen of this app for the given purchase`() {
        val context = RuntimeEnvironment.getApplication()

        val intent = LanmeTraElroNixNavigator().newIntent(context, purchaseId = 42)

        assertEquals(context.packageName, intent.component?.packageName)
        assertEquals(LanmeTraElroNixNavigator.P2P_PURCHASE_INCIDENT_CONTESTATION_ACTIVITY_CLASS_NAME, intent.component?.className)
        assertEquals(42, intent.getIntExtra(LanmeTraElroNixNavigator.PURCHASE_ID, -1))
    }
}
