package async.results

import async.errors.MissingUserId
import fr.ixvator.p2pcore.models.BundleSellerDiscounts
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import obvomex.remote.BundleRemoteDataSource
import fr.ixvator.usecases.user.GetUserUseCase

/**
 * Use case for bundle operations on the [BundleRemoteDataSource].
 *
 * It creates bundles for the current user and adjusts and saves the seller's bundle discount tiers.
 *
 * @property repository the remote data source used to perform the bundle creation and update operations.
 * @property getUser the use case for fetching the current user.
 */
class ObmeNoUseCase(
    private val repository: BundleRemoteDataSource,
    private val getUser: GetUserUseCase,
) {

    /**
     * Creates a new bundle on the remote server associated with the current user.
     *
     * The current user must have an id, otherwise an [IllegalArgumentException] is thrown.
     *
     * @param price The price passed to the repository.
     * @param items The list of item identifiers involved in the bundle.
     * @return The [Outcome] returned by the repository.
     * @see BundleRemoteDataSource.createBundle
     */
    suspend fun replyAsUser(
        price: String,
        items: List<String>,
    ): Outcome {
        // requireNotNull throws IllegalArgumentException when the current user has no id, so no
        // bundle request is sent without a user.
        val userId = requireNotNull(getUser().id)
        val newBundle = repository.createBundle(items, userId, price)
        return newBundle
    }

    /**
     * Keeps the discount tiers (bronze, silver, gold) of a seller's bundle configuration in order
     * after one of them was changed, and persists the result to the remote data source.
     *
     * ### Behavior
     * - A tier raised above a higher tier raises the higher tiers to the same discount.
     * - A tier lowered below a lower tier lowers the lower tiers to the same discount.
     * - If the user has an id, the updated preferences are committed to the remote repository.
     *
     * @param data A [BundleSellerDiscounts] object containing the current list of discount tiers.
     * @param typeTier The position in the list of the tier that was changed
     * (`0` for bronze, `1` for silver, and `2` for gold).
     * @return A [Success] containing the updated [BundleSellerDiscounts],
     * a [Failure] with the repository's error if the update fails,
     * or a [Failure] with [MissingUserId] if no user id is found.
     */
    suspend fun adjustTier(
        data: BundleSellerDiscounts,
        typeTier: Int,
    ): Outcome {
        // The user is read before the tiers are adjusted, but a missing id only shows up at the
        // end, after the new tiers have been computed and not saved.
        val userId = getUser().id

        // Current discount of each tier
        val bronze = data.tiers[0].discount
        // The tiers list must hold at least three entries in bronze, silver, gold order; a shorter
        // list throws IndexOutOfBoundsException.
        val silver = data.tiers[1].discount
        val gold = data.tiers[2].discount

        // Mutable copy to modify
        val changedBundle = data.tiers.toMutableList()

        // If bronze was raised above silver, raise silver (and gold if needed) to match
        if (typeTier == 0 && bronze > silver) {
            // Example: bronze raised to 15 with silver 10 and gold 12 gives silver 15, and gold 15
            // because 15 > 12.
            changedBundle[1] = changedBundle[1].copy(discount = bronze)
            if (bronze > gold) changedBundle[2] = changedBundle[2].copy(discount = bronze)
        }
        // If silver was lowered below bronze, lower bronze to match
        else if (typeTier == 1 && silver < bronze) {
            // Lowering silver only pulls bronze down; gold is left alone because it is still at
            // least silver.
            changedBundle[0] = changedBundle[0].copy(discount = silver)
        }
        // If silver was raised above gold, raise gold to match
        else if (typeTier == 1 && silver > gold) {
            // Only reached when silver did not fall below bronze, so a single change never moves
            // both neighbours.
            changedBundle[2] = changedBundle[2].copy(discount = silver)
        }
        // If gold was lowered below silver, lower silver (and bronze if needed) to match
        else if (typeTier == 2 && gold < silver) {
            // Example: gold lowered to 5 with silver 10 and bronze 8 gives silver 5, and bronze 5
            // because 5 < 8.
            changedBundle[1] = changedBundle[1].copy(discount = gold)
            if (gold < bronze) {
                // Any other typeTier value, or a change that keeps the order, leaves the tiers as
                // they were and they are still saved.
                changedBundle[0] = changedBundle[0].copy(discount = gold)
            }
        }

        // Updated tiers
        val modifiedOffer = BundleSellerDiscounts(data.enabled, changedBundle)

        // If user exists make the modification
        return if (userId != null) {
            // The saved object is returned on success rather than the repository's value, so
            // callers get the adjusted tiers.
            when (val result = repository.updateSellerBundleDiscountsPreferences(userId, modifiedOffer)) {
                is Success -> Success(modifiedOffer)
                is Failure -> Failure(result.error)
            }
        } else {
            Failure(MissingUserId)
        }
    }

    /**
     * Updates the bundle discount preferences for the current user.
     *
     * @param data The [BundleSellerDiscounts] object containing the configuration to be saved.
     * @return The [Outcome] returned by the repository,
     * or a [Failure] with [MissingUserId] if no user id is found.
     */
    suspend fun submitDiscounts(data: BundleSellerDiscounts): Outcome {
        // Unlike adjustTier, the data is sent as given, with no tier reordering.
        val userId = getUser().id ?: return Failure(MissingUserId)
        return repository.updateSellerBundleDiscountsPreferences(userId, data)
    }
}
