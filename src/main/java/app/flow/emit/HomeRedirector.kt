/*
 * Lifecycle callback that redirects to home on logout. On each resume of a logged-in
 * ComponentActivity that is not the configured home activity, it collects the logout event flow;
 * every event starts the home screen and finishes that activity. Collection runs in the activity's
 * lifecycleScope, so it ends when that activity is destroyed.
 */
package app.flow.emit

import analytics.AnalyticsParam
import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.auth.token.AccessTokenPresenceProvider
import app.delegate2.AdLoader2
import app.home.deeplink.HomeIntentFactory
import app.lifecycle2.ActivityLifecycleCallbacksAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeRedirector(
    private val homeNavigator: HomeIntentFactory,
    private val loggedInProvider: AccessTokenPresenceProvider,
    private val logoutEventPublisher: LogoutController,
    private val homeConfig: AnalyticsParam
) : ActivityLifecycleCallbacksAdapter {

    private var collectJob: Job? by AdLoader2()

    override fun onActivityResumed(activity: Activity) {
        // 로그인 상태가 아니면 리턴
        if (!loggedInProvider.get()) return
        if (activity !is ComponentActivity) return

        val currentClass = activity.javaClass.kotlin
        // Classes are compared as KClass, so the home activity never redirects to itself.
        if (homeConfig.homeActivityClass == currentClass) return

        // Each resume launches another collector, and the new job is stored through the delegate.
        collectJob = activity.lifecycleScope.launch {
            logoutEventPublisher.logoutEventFlow.collect {
                homeNavigator.start(activity)
                activity.finish()
            }
        }

    }


}
