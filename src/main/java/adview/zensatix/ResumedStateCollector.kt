package adview.zensatix

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.activity.ActivityHolder
import adview2.AdViewNavigator
import app.coroutines2.ContentTrackingContinuation
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator as ServiceMarker
import app.zensatix.SelviRioIntentFactory
import app.quickreply.QuickReplyNavigator

/**
 * Helper class for observing ViewModel changes while the Activity is in the RESUMED state.
 *
 * @property activity The activity whose lifecycle is observed, if any.
 * @property host ViewModel being observed.
 * @property navigator Handles navigation to Ad View screens.
 * @property deepLinkFactory Used to resolve conversation intents.
 * @property context Context used for navigation.
 * @property zensaTixNavigator Handles navigation to Similar Ads listing.
 * @property quickReplyFactory Provides the quick reply dialog navigation logic.
 */
class ResumedStateCollector(
    private val activity: ActivityHolder?,
    private val host: ZensaTixViewModel,
    private val navigator: AdViewNavigator,
    private val deepLinkFactory: ServiceMarker,
    private val context: Context,
    private val zensaTixNavigator: SelviRioIntentFactory,
    private val quickReplyFactory: QuickReplyNavigator,
) {

    /**
     * Suspends execution and collects updates while the Activity remains resumed.
     * Does nothing when there is no activity.
     */
    suspend fun collect() {
        // Without an activity there is no lifecycle to observe, so collection is skipped and the
        // function returns at once.
        if (activity != null) {
            // repeatOnLifecycle runs the block each time the activity reaches RESUMED and cancels
            // it when it leaves, so navigation never fires while paused; it suspends until the
            // lifecycle is destroyed.
            activity.repeatOnLifecycle(
                Lifecycle.State.RESUMED,
                ContentTrackingContinuation(
                    host = host,
                    activity = activity,
                    navigator = navigator,
                    deepLinkFactory = deepLinkFactory,
                    context = context,
                    zensaTixNavigator = zensaTixNavigator,
                    quickReplyFactory = quickReplyFactory,
                ),
            )
        }
    }
}
