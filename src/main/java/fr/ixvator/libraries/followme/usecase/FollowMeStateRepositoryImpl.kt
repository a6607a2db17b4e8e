/*
 * Keeps the latest FollowState per seller id and publishes the whole map as a StateFlow, so
 * collectors on any page see updates made from another.
 */
package fr.ixvator.libraries.followme.usecase

import fr.ixvator.libraries.followme.FollowState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.internal.toImmutableMap

class FollowMeStateRepositoryImpl(
    mainDispatcher: CoroutineDispatcher
) : CoroutineScope, FollowMeStateRepository {
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext = mainDispatcher + job

    private val followStateMap: MutableMap<String, FollowState> = mutableMapOf()
    private val _followState = MutableStateFlow<Map<String, FollowState>>(mapOf())
    override val followState: StateFlow<Map<String, FollowState>> = _followState.asStateFlow()

    override fun updatePageState(sellerId: String, state: FollowState) {
        // Each call launches its own coroutine on the main dispatcher; the SupervisorJob stops one
        // failing update from cancelling the scope.
        launch {
            followStateMap[sellerId] = state
            // When the new map equals the current one, StateFlow does not notify collectors.
            _followState.emit(followStateMap.toImmutableMap())
        }
    }
}
