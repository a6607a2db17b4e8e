/*
 * Two collectors feed one producer: the first reloads the user's follow count on each follow-state
 * event, and the second forwards pushed counts.
 */
package ads.followme

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest
import app.model.FollowCount

internal suspend fun followMeFlowCollector(
    followMeViewModel: FollowMeViewModel,
    producer: ProducerScope<FollowCount>
) {
    // collectLatest cancels an unfinished reload when a newer event arrives, so only the newest
    // event's reload can finish.
    followMeViewModel.followMeStateUseCase.eventsReadOnly.collectLatest {
        followMeUserCoroutine(followMeViewModel, producer)
    }
}

internal suspend fun followMeRefreshCollector(
    followMeViewModel: FollowMeViewModel,
    producer: ProducerScope<FollowCount>
) {
    followMeViewModel.followCountUpdates.collectLatest { producer.send(it) }
}
