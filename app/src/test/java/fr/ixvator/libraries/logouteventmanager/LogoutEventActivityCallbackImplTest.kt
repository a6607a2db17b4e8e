/*
 * Tests two members of LogoutEventActivityCallbackImpl directly. getHomeIntent picks the deep link
 * and launch flags of the home intent for each logout event, and filterLogoutEventIfNeeded filters
 * events according to a RemoteConfig flag. The publisher's flow is empty because these tests never
 * collect it.
 */
package fr.ixvator.libraries.logouteventmanager

import android.app.Activity
import android.content.Context
import android.content.Intent
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.features.home.HomeNavigator
import fr.ixvator.libraries.deeplinkcore.AuthentDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.logouteventpublisher.LogoutEvent
import fr.ixvator.libraries.logouteventpublisher.LogoutEventPublisher
import fr.ixvator.navigationtarget.NavigationTarget
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LogoutEventActivityCallbackImplTest {

    /**
     * Records each requested deep link, null included, and returns an Intent with action home.
     */
    private class RecordingHomeNavigator : HomeNavigator {
        val deepLinks = mutableListOf<DeepLink?>()
        override fun newIntent(context: Context, deepLink: DeepLink?, navigationTarget: NavigationTarget?, shortcutAction: String?): Intent {
            deepLinks += deepLink
            return Intent("home")
        }
    }

    @Test
    fun `a revoked token sends home to the login and a voluntary logout sends home plainly`() {
        val navigator = RecordingHomeNavigator()
        val publisher = object : LogoutEventPublisher {
            override val logoutEvent = emptyFlow<LogoutEvent>()
        }
        // Activity::class only fills the splash-class argument of the constructor; no activity is
        // started.
        val callback = LogoutEventActivityCallbackImpl({ navigator }, { publisher }, { true }, Activity::class)
        val context = RuntimeEnvironment.getApplication()

        val intent = callback.getHomeIntent(context, LogoutEvent.RevokedToken)
        callback.getHomeIntent(context, LogoutEvent.UserLogout)

        // RevokedToken asks for the ShowLogin deep link, and UserLogout asks for none.
        assertEquals(listOf(AuthentDeepLinks.ShowLogin, null), navigator.deepLinks)
        // The revoked-token intent carries exactly CLEAR_TOP, NEW_TASK and SINGLE_TOP, with no
        // other flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP, intent.flags)
    }

    @Test
    fun `the listen-for-all flag lets a voluntary logout through and its absence keeps only revoked tokens`() = runBlocking {
        val publisher = object : LogoutEventPublisher {
            override val logoutEvent = emptyFlow<LogoutEvent>()
        }
        val callback = LogoutEventActivityCallbackImpl({ RecordingHomeNavigator() }, { publisher }, { true }, Activity::class)
        val events = flowOf(LogoutEvent.UserLogout, LogoutEvent.RevokedToken)
        // RemoteConfig.repository is global, so it is saved here and restored in finally even when
        // an assertion fails.
        val repository = RemoteConfig.repository
        try {
            // filterLogoutEventIfNeeded is an extension declared inside the callback, hence
            // with(callback); under the test's own repository both events pass, in order.
            assertEquals(listOf(LogoutEvent.UserLogout, LogoutEvent.RevokedToken), with(callback) { events.filterLogoutEventIfNeeded().toList() })

            // Through the unchecked cast, this repository answers false for every config key,
            // whatever its type.
            RemoteConfig.repository = object : RemoteConfigRepository {
                @Suppress("UNCHECKED_CAST")
                override fun <T> get(rc: RemoteConfig<T>): T = false as T
            }
            assertEquals(listOf(LogoutEvent.RevokedToken), with(callback) { events.filterLogoutEventIfNeeded().toList() })
        } finally {
            RemoteConfig.repository = repository
        }
    }
}
