/*
 * Maps each repository failure to its badge and hands that badge out as the session value.
 * Equality, hashing and toString use the badge only, so instances built from the same failure
 * compare equal.
 */
package app.account.flow

import repo.AdRegionContinuation
import repo.BookingAvailabilitiesRecompose
import repo.DashboardSearchMapperState
import repo.FindLabelContinuation
import repo.RepoFailure
import repo.Timeout
import repo.Unauthorized
import status.AccessToken
import status.MeltaRexContent
import status.BadgeBase
import status.NoneEventCreator
import status.OfflineState
import status.RetryState
import status.TimeoutState

/** Repository failure, mapped from [RepoFailure] to a [BadgeBase]. */
public class RepoState(originalFailure: RepoFailure) : SessionProvider {
//region Session

    override fun provideSession(): BadgeBase = state

//endregion

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RepoState) return false

        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString(): String {
        return "Repo(originalFailure=$state)"
    }

    /**
     * The when has no else branch, so it must list every RepoFailure case. Each case is matched by
     * equality; for example, Timeout gives TimeoutState and Unauthorized gives NoneEventCreator.
     */
    val state: BadgeBase =
        when (originalFailure) {
            Timeout -> TimeoutState
            BookingAvailabilitiesRecompose -> OfflineState
            DashboardSearchMapperState -> RetryState
            FindLabelContinuation -> MeltaRexContent
            AdRegionContinuation -> AccessToken
            Unauthorized -> NoneEventCreator
        }
}
