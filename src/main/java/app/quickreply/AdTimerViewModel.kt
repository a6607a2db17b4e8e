/*
 * Holds the dependencies and observable state for an ad countdown, and starts that countdown as
 * soon as it is constructed. The state flow begins as TimerInitial with false, and elapsed-time
 * signals arrive through timeJobState, which the ad-timer kind of SuspendTask posts to once its
 * delay ends.
 */
package app.quickreply

import androidx.lifecycle.O_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AdAnalytics
import app.bridge.AppBridge
import app.delegate2.AdLoader2
import com.google.android.gms.internal.ads.Oc
import com.google.android.gms.internal.ads.Pd_2
import fr.ixvator.core.ad.Ad as CoreAd
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AdTimerViewModel(
    val ad: CoreAd,
    val adLoader: Pd_2,
    val userSession: AppBridge,
    val analytics: AdAnalytics,
    val adsHelper: Oc
) : ViewModel() {
    var isDone = false
    val refreshState = AdLoader2(0)
    var timeJob: Job? by refreshState
    val mutableState = MutableStateFlow(AdTimerState(TimerInitial, false))
    val state: StateFlow<AdTimerState> = mutableState.asStateFlow()
    val timeJobState = O_2<Any>()
    val timeJobData: O_2<Any> = timeJobState

    init {
        // Starting from init runs the timer once per instance, and viewModelScope cancels it when
        // the model is cleared.
        viewModelScope.launch(block = TimerStartTask(this, null))
    }
}
