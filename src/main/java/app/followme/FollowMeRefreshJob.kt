/*
 * Helpers that connect a FollowMe's state flow and its send channel.
 */
package app.followme

import fr.ixvator.libraries.followme.FollowMe

internal object FollowMeRefreshJob {
    suspend fun collectStates(followMe: FollowMe) {
        // Each emitted event is written back through setStateAndNotify, and this call suspends for
        // as long as the flow is collected.
        followMe.stateHolder.stateFlow.collect { event ->
            followMe.stateHolder.setStateAndNotify(
                state = event.state,
                interactionType = event.interactionType,
            )
        }
    }

    suspend fun sendStage(followMe: FollowMe) {
        // Suspends until the channel accepts the StageChanged event.
        followMe.sendChannel.send(SendEvent.StageChanged)
    }
}
