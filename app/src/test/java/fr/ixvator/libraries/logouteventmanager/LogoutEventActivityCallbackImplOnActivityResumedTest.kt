/*
 * Robolectric tests that call onActivityResumed of LogoutEventActivityCallbackImpl on a freshly
 * set-up activity. The publisher emits a single RevokedToken and the navigator records deep links;
 * after idling the main looper, the tests check whether the activity started the home intent.
 */
package fr.ixvator.libraries.logouteventmanager

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import fr.ixvator.features.home.HomeNavigator
import fr.ixvator.libraries.deeplinkcore.AuthentDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.logouteventpublisher.LogoutEvent
import fr.ixvator.libraries.logouteventpublisher.LogoutEventPublisher
import fr.ixvator.navigationtarget.NavigationTarget
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LogoutEventActivityCallbackImplOnActivityResumedTest {

    /**
     * Records each deep link it is asked for and returns an Intent with action home, which the
     * tests match against the started activity.
     */
    private class RecordingHomeNavigator : HomeNavigator {
        val deepLinks = mutableListOf<DeepLink?>()
        override fun newIntent(context: Context, deepLink: DeepLink?, navigationTarget: NavigationTarget?, shortcutAction: String?): Intent {
            deepLinks += deepLink
            return Intent("home")
        }
    }

    /**
     * Passed to the callback as its splash class, so resuming an instance of it shows that screen
     * being skipped.
     */
    private class SplashActivity : ComponentActivity()

    private val navigator = RecordingHomeNavigator()
    private val publisher = object : LogoutEventPublisher {
        override val logoutEvent = flowOf<LogoutEvent>(LogoutEvent.RevokedToken)
    }

    private fun resumed(loggedIn: Boolean, activityClass: Class<out ComponentActivity> = ComponentActivity::class.java): ComponentActivity {
        val activity = Robolectric.buildActivity(activityClass).setup().get()
        LogoutEventActivityCallbackImpl({ navigator }, { publisher }, { loggedIn }, SplashActivity::class).onActivityResumed(activity)
        // Runs queued main-thread work so that anything the resume set off finishes before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun `a revoked token seen by a resumed screen of a logged-in user opens home on the login`() {
        val activity = resumed(loggedIn = true)

        assertEquals("home", shadowOf(activity).nextStartedActivity?.action)
        // Exactly one home intent was built, and it used the ShowLogin deep link.
        assertEquals(listOf<DeepLink?>(AuthentDeepLinks.ShowLogin), navigator.deepLinks)
    }

    @Test
    fun `a logged-out user or the splash screen does not listen to logout events`() {
        assertNull(shadowOf(resumed(loggedIn = false)).nextStartedActivity)
        assertNull(shadowOf(resumed(loggedIn = true, SplashActivity::class.java)).nextStartedActivity)
        // Both resumes in this test share navigator, so the empty list covers both of them.
        assertEquals(emptyList<DeepLink?>(), navigator.deepLinks)
    }
}
