/*
 * Exposes follow counts as a StateFlow fed by three coroutines sharing one channel. The upstream
 * stops 5 seconds after the last subscriber leaves and runs all three again, including the initial
 * load, for the next subscriber. Until the first count arrives, subscribers see -1 in both fields.
 */
package ads.followme

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import followstate.FollowMeStateUseCase
import app.hub.ServiceHub
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.model.FollowCount
import usecases.GetUserUseCase

class FollowMeViewModel(
    val repository: ServiceHub,
    val followMeStateUseCase: FollowMeStateUseCase,
    val getUser: GetUserUseCase
) : ViewModel() {

    /**
     * Has no replay, so counts emitted while state has no active upstream are dropped.
     */
    val followCountUpdates = MutableSharedFlow<FollowCount>()

    // Loads the count once, then forwards pushed updates and reloads on each follow-state change.
    val state = channelFlow<FollowCount> {
        // The three launches run concurrently, so a pushed update or a reload can arrive before
        // the initial load.
        launch { followMeUserCoroutine(this@FollowMeViewModel, this@channelFlow) }
        launch { followMeRefreshCollector(this@FollowMeViewModel, this@channelFlow) }
        launch { followMeFlowCollector(this@FollowMeViewModel, this@channelFlow) }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = FollowCount(followedCount = -1, followingEntryCount = -1)
    )
}
