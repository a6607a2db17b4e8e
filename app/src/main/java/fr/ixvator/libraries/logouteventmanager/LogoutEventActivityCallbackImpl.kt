/*
 * Watches for logout events in every resumed, logged-in activity other than the splash screen, and
 * sends the user to the home screen when one arrives. onActivityResumed registers each qualifying
 * ComponentActivity once, tracked in a weak set. A collector then runs only while that activity is
 * resumed. It drops consecutive equal events and, depending on a remote flag, drops voluntary
 * logouts. It starts the home intent, carrying a login deep link for revoked tokens.
 */
package fr.ixvator.libraries.logouteventmanager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.Lazy
import fr.ixvator.config.entity.AuthentRemoteFeatureFlag
import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.coreinjection.qualifier.SplashScreenActivity
import fr.ixvator.features.home.HomeNavigator
import fr.ixvator.libraries.deeplinkcore.AuthentDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.logouteventpublisher.LogoutEvent
import fr.ixvator.libraries.logouteventpublisher.LogoutEventPublisher
import java.util.Collections
import java.util.WeakHashMap
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launchSilently

class LogoutEventActivityCallbackImpl @Inject constructor(
    private val homeNavigator: Lazy<HomeNavigator>,
    private val logoutEventPublisher: Lazy<LogoutEventPublisher>,
    @IsUserLoggedIn private val isUserLoggedIn: Provider<Boolean>,
    @SplashScreenActivity private val splashScreenActivity: KClass<out Activity>,
) : LogoutEventActivityCallback {

    /**
     * Weak keys let destroyed activities leave the set on their own; a false result from add marks
     * an activity that already has a collector.
     */
    private val observedActivities: MutableSet<Activity> =
        Collections.newSetFromMap(WeakHashMap<Activity, Boolean>())

    override fun onActivityResumed(activity: Activity) {
        // add is checked last, so only activities passing every other test are recorded; one
        // resumed while logged out stays unrecorded and is checked again on its next resume.
        if (isUserLoggedIn.get() &&
            activity::class != splashScreenActivity &&
            activity is ComponentActivity &&
            observedActivities.add(activity)
        ) {
            activity.observeLogoutEvent()
        }
    }

    fun ComponentActivity.observeLogoutEvent() {
        lifecycleScope.launchSilently {
            // The block restarts on each resume, so the flag check in filterLogoutEventIfNeeded is
            // read again every time.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Only a repeat of the immediately previous event is skipped, compared by equals;
                // alternating events all pass.
                logoutEventPublisher.get().logoutEvent
                    .distinctUntilChanged()
                    .filterLogoutEventIfNeeded()
                    .collectLatest { logoutEvent ->
                        startActivity(getHomeIntent(this@observeLogoutEvent, logoutEvent))
                    }
            }
        }
    }

    fun getHomeIntent(context: Context, logoutEvent: LogoutEvent): Intent {
        val deeplink = getDeeplinkFromLogoutEvent(logoutEvent)
        // CLEAR_TOP with SINGLE_TOP removes activities above an existing home instance and reuses
        // it; a null deep link opens home plainly.
        return homeNavigator.get().newIntent(context, deeplink, null, null)
            .setFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_SINGLE_TOP)
    }

    fun getDeeplinkFromLogoutEvent(logoutEvent: LogoutEvent): DeepLink? {
        // With no else branch, any new LogoutEvent subtype needs its own branch here.
        return when (logoutEvent) {
            // user voluntary disconnect
            is LogoutEvent.UserLogout -> null
            // token is already revoked for any reason
            is LogoutEvent.RevokedToken -> AuthentDeepLinks.ShowLogin
        }
    }

    /**
     * When the flag is disabled, only revoked token events are kept.
     */
    fun Flow<LogoutEvent>.filterLogoutEventIfNeeded(): Flow<LogoutEvent> {
        // An enabled flag passes every event through. A disabled flag drops UserLogout, so a
        // voluntary logout then triggers no navigation from here.
        return when (AuthentRemoteFeatureFlag.LogoutEventActivityCallbackListenForAllLogoutEvent.isEnabled) {
            true -> this
            false -> this.filterIsInstance<LogoutEvent.RevokedToken>()
        }
    }
}
