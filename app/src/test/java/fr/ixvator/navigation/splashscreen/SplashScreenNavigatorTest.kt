/*
 * Checks that SplashScreenNavigator targets the splash activity in the app's package and carries
 * both the next navigation target and the shortcut action that started it.
 */
package fr.ixvator.navigation.splashscreen

import kotlinx.parcelize.Parcelize
import fr.ixvator.navigationtarget.NavigationTarget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashScreenNavigatorTest {

    /**
     * A minimal parcelable NavigationTarget subclass of the test's own, used as the target to
     * carry.
     */
    @Parcelize
    object DepositTarget : NavigationTarget()

    @Test
    fun `the splash screen gets where to go next and the shortcut that started it`() {
        val context = RuntimeEnvironment.getApplication()

        val intent = SplashScreenNavigator().newIntent(context, DepositTarget, "shortcut_deposit")

        assertEquals("fr.ixvator.features.splashscreen.ui.activities.SplashScreenActivity", intent.component?.className)
        assertEquals(context.packageName, intent.component?.packageName)
        assertEquals(DepositTarget, intent.getParcelableExtra<NavigationTarget>(SplashScreenNavigator.NAVIGATION_TARGET_KEY))
        assertEquals("shortcut_deposit", intent.getStringExtra(SplashScreenNavigator.SHORTCUT_ACTION_KEY))
    }
}
