package fr.ixvator.feature.dashboard.deletion

import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdCurrentState
import fr.ixvator.core.references.OldCategory
import fr.ixvator.repositories.ad.AdRepositoryRx

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

/**
 * An useCase that allow the user to delete his ad from his dashboard.
 * Also checks if the current [Ad] is already deleted or pending for review.
 */
@Singleton
class DeleteAdUseCase @Inject constructor(
    internal val adRepository: AdRepositoryRx,
    internal val user : User
) {

    fun requiresLocationWarning(ad: Ad): Boolean {
        // Throws when the ad has no category.
        val category = ad.category!!
        return category.isSoyouzCategory() && !ad.isCompanyAd
    }

    private fun OldCategory.isSoyouzCategory() =
        "66" == categoryParentId && "69" != id

    /**
     * Loads the ad state, then deletes the ad unless it is already deleted or pending review.
     * The user-facing motive is mapped to the index expected by the backend.
     */
    fun deleteAd(ad: Ad, motive: Int): Single<DeleteAdResult> {
        // Motive 0 becomes 3 and 1 becomes 4; every other value, including negatives, becomes 5.
        val backendMotiveIndex: Int = when (motive) {
            0 -> 3
            1 -> 4
            else -> 5
        }
        return adRepository
            .loadState(ad)
            .flatMap {
                // The state is read from the ad after loadState completes, not from the emitted
                // value, so loadState is expected to update ad.adState.
                when (ad.adState.currentState) {
                    AdCurrentState.DELETED -> Single.just(DeleteAdResult.AlreadyDeleted)
                    AdCurrentState.PENDING_REVIEW -> Single.just(DeleteAdResult.PendingReview)
                    else -> adRepository
                        .deleteAd(ad.id!!,user, backendMotiveIndex)
                        .toSingle { DeleteAdResult.Success(ad) }
                }
            }
    }
}
