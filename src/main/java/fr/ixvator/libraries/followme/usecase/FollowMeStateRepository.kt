package fr.ixvator.libraries.followme.usecase

import fr.ixvator.libraries.followme.FollowState
import kotlinx.coroutines.flow.SharedFlow

/**
 * Follow Me State Repository is an application wide singleton and party of
 * Follow Me it shared across multiple profile pages to fastly update the
 * [FollowState] mutliple pages of the same profile.
 */
public interface FollowMeStateRepository {

    /**
     * See [FollowState]
     */
    public val followState: SharedFlow<Map<String, FollowState>>

    /**
     * Used to update a single page [FollowState]
     */
    public fun updatePageState(sellerId: String, state: FollowState)
}
