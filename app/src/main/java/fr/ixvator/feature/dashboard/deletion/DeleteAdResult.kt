package fr.ixvator.feature.dashboard.deletion

import fr.ixvator.core.ad.Ad

/**
 * A Wrapper on what should happen when the user delete an ad using [DeleteAdUseCase]
 */
sealed class DeleteAdResult {
    /**
     * Carries the ad that was passed in, not a reloaded copy.
     */
    data class Success(val ad: Ad) : DeleteAdResult()
    object AlreadyDeleted : DeleteAdResult()
    object PendingReview : DeleteAdResult()
}
