/*
 * On each activity resume, when enabledFlag allows it, launches a coroutine tied to the activity's
 * lifecycle and keeps its Job in a delegated property.
 */
package notifications4

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.compat.ActivityHolder
import app.auth.token.AccessTokenPresenceProvider
import app.delegate2.AdLoader2
import app.lifecycle2.ActivityLifecycleCallbacksAdapter
import app.prerequisite.SharedWorker
import androidx.datastore.core.DataStore
import app.webview.WebViewLauncher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ActivityResumeTracker(
    private val enabledFlag: AccessTokenPresenceProvider,
    private val settings: WebViewLauncher,
    private val channelProvider: SharedWorker,
    private val dataStore: DataStore,
    private val defaultDispatcher: CoroutineDispatcher
) : ActivityLifecycleCallbacksAdapter {
    private val collectJobHolder = AdLoader2(0)
    private var collectJob: Job? by collectJobHolder

    override fun onActivityResumed(activity: Activity) {
        if (enabledFlag.get() && activity is ActivityHolder) {
            // Each qualifying resume replaces the stored reference; an earlier job is not
            // cancelled here and ends with its own lifecycle scope.
            collectJob = activity.lifecycleScope.launch {
                // repeatOnLifecycle suspends until the lifecycle is destroyed, rerunning its block
                // on each RESUMED.
                activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {}
            }
        }
    }
}
