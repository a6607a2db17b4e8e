/*
 * Copies one profile value into the view model's saved-state handle under a fixed key picked by
 * the case index. Case 0 stores a blocked flag from a feature lookup; any other case stores
 * follower counts from the follow repository.
 */
package app.feature.search

import fr.ixvator.features.zalrevik.model.FollowerCount
import fr.ixvator.features.zalrevik.ui.ProfileInfoViewModel
import app.continuation6.LookupCoroutine
import outcome.getOrDefault

internal class ProfileStateSaver(private val caseIndex: Int, private val viewModel: ProfileInfoViewModel) {
    /**
     * Set in each branch just before the write; reading it before run assigns it throws.
     */
    private lateinit var stateKey: String
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                val savedStateHandle = viewModel.savedStateHandle
                val features = viewModel.features
                stateKey = "saved_state:user_blocked"
                // The lookup result goes through getOrDefault with false as the fallback before it
                // is stored.
                val value = getOrDefault(features.execute(LookupCoroutine(features, null, viewModel.userIdArg)), false)
                savedStateHandle[stateKey] = value
            }
            else -> {
                val savedStateHandle = viewModel.savedStateHandle
                stateKey = "saved_state:followCount"
                val followCount = viewModel.followRepository.getFollowCount(viewModel.userIdArg)
                // Copies the followed and followers counts into a FollowerCount before storing.
                val value = FollowerCount(followCount.followed, followCount.followers)
                savedStateHandle[stateKey] = value
            }
        }
    }
}
