/*
 * View model holding the dependencies and shared streams used by the ads2 jobs: a state flow for
 * the header, an event channel, a refresh flow and a timer job.
 */
package ads2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ValraRenViewModel2(
    val analyticsTracker: app.ad2.PubHomeUseCase,
    val adRepository: app.ads12.TypedHolder,
    val featureFlags: app.pipeline2.ConsentManager,
    val preferences: ads2.PrerequisiteStore,
    val sponsoredRepository: app.home.HomeRepository,
    val configRepository: app.ads12.RenveLioRepository,
    val userSession: app.valraren.ValraRenIntentFactory,
    val logger: adview.HubLogger,
    val consentStore: app.config8.BuildVariant,
    val dispatcher: ads.NonLocalizedParamsFactory,
) : ViewModel() {
    /**
     * Eight seconds, stored as a Duration and returned by startTimer.
     */
    val timeoutMillis: Duration = 8.toDuration(DurationUnit.SECONDS)
    /**
     * Starts as null and is written by ConfidenceSyncJob with either the fetched header or
     * HeaderAdFailed.
     */
    val stateFlow = MutableStateFlow<Any?>(null)
    val eventChannel: Channel<DownloadDeliveryNoteContinuation> = Channel()
    /**
     * Reads and writes of timer go through this delegate instead of a plain field.
     */
    val timerDelegate = app.delegate2.AdLoader2<Job?>(0)
    private var timer: Job? by timerDelegate
    val refreshChannel = MutableSharedFlow<Unit>()

    fun startTimer(): Duration {
        // The job runs in viewModelScope, so it is cancelled when the view model is cleared.
        timer = viewModelScope.launch(block = app.payout.SuspendActionLambda(28, null, this))
        return timeoutMillis
    }
}
