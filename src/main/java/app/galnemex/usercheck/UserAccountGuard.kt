/*
 * Puts checks on the current user from GetUserUseCase in front of bundle queries to the remote
 * data source. When a check fails, it returns a Failure with a specific error instead of calling
 * the repository. Each check calls getUser again, so one call can fetch the user twice.
 */
package app.galnemex.usercheck

import app.adview.contract.AdPublicationDisabled
import app.adview.contract.AdRegionContinuation
import app.adview.contract.Badge
import app.adview.contract.FindLabelContinuation
import app.callbacks.CallbackErrors
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import fr.ixvator.p2pcore.models.ItemType
import obvomex.remote.BundleRemoteDataSource
import fr.ixvator.usecases.user.GetUserUseCase
class UserAccountGuard(
    private val getUser: GetUserUseCase,
    private val repository: BundleRemoteDataSource,
) {
    /**
     * Takes the same dependencies in swapped order and delegates to the primary constructor.
     */
    constructor(
        repository: BundleRemoteDataSource,
        getUser: GetUserUseCase,
    ) : this(getUser, repository)

    suspend fun checkUserId(): Outcome<*, *> {
        // A missing user id fails without any repository call.
        val id = getUser().id ?: return Failure(CallbackErrors.NoUserId)
        return repository.getSellerBundleDiscounts(id)
    }

    suspend fun checkProAccess(otherUserId: String): Outcome<*, *> {
        return when {
            // Own id is tested before pro status, so a pro user checking their own id gets
            // FindLabelContinuation.
            otherUserId == getUser().id -> Failure(FindLabelContinuation)
            getUser().isPro -> Failure(AdRegionContinuation)
            else -> repository.isSellerEligibleToBundle(otherUserId)
        }
    }

    suspend fun checkAdPublication(
        itemId: String,
        otherUserId: String,
        vertical: String,
        isPublicationEnabled: Boolean,
    ): Outcome<*, *> {
        return when {
            // The order is reversed here: a pro user checking their own id gets
            // AdRegionContinuation.
            getUser().isPro -> Failure(AdRegionContinuation)
            getUser().id == otherUserId -> Failure(FindLabelContinuation)
            // Any vertical other than the exact string "ixvator" fails with Badge, case
            // included.
            vertical != "ixvator" -> Failure(Badge)
            // The publication flag is tested only after the vertical matches.
            !isPublicationEnabled -> Failure(AdPublicationDisabled)
            else -> repository.isBundleEligible(ItemType.AD, itemId, otherUserId)
        }
    }
}
