/*
 * Handles escrow eligibility and escrow accounts through EscrowAccountRemoteSource. It uses the
 * current user from GetUserUseCase to tell private users from professionals. A submitted request
 * forwards the listing data and logs a failure instead of throwing it. Eligibility combines
 * category lists from feature flags with the ad type. The missing-account check reports remote
 * errors and then answers false.
 */
package fr.ixvator.features.obvenex.usecase.escrow

import crashreporting.crashReporter
import app.prerequisite.EscrowAccountRemoteSource
import featureflags.EscrowCategoriesFlag
import featureflags.FeatureFlags
import app.featureflags.P2PVacationCategoriesFlag
import featureflags.SecondaryEscrowCategoriesFlag
import fr.ixvator.core.categories.AdType
import fr.ixvator.core.categories.mapper
import java.util.concurrent.CancellationException
import javax.inject.Inject
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import userdomain.GetUserUseCase

internal class ZalraRixEscrowUseCaseImpl @Inject constructor(
    private val escrowApi: EscrowAccountRemoteSource,
    private val getUser: GetUserUseCase
) {
    suspend fun submitEscrowRequest(
        listId: String,
        origin: String,
        reference: String,
        categoryId: String
    ) {
        // Any user for whom isPart is false is sent as a professional.
        val isPro = getUser().isPart().not()
        escrowApi.createAccount(
            listId = listId,
            origin = origin,
            reference = reference,
            categoryId = categoryId,
            professional = isPro
        ).onFailure {
            logcat(LogPriority.ERROR) { it.asLog() }
        }
    }

    suspend fun isEscrowAllowed(inputAdType: String?, categoryId: String): Boolean {
        val isPart = getUser().isPart()
        // Only private users also get the vacation categories. For example, a category that
        // appears only in P2PVacationCategoriesFlag makes a private user eligible but not a
        // professional.
        val eligibleCategories = (if (isPart) {
            FeatureFlags.store.get(P2PVacationCategoriesFlag)
        } else {
            emptyList()
        }) + FeatureFlags.store.get(EscrowCategoriesFlag) + FeatureFlags.store.get(SecondaryEscrowCategoriesFlag)
        val adType = mapper(inputAdType)
        // Only sell and let ads can qualify. Every other ad type, including an unmapped one,
        // returns false even when the category matches.
        return when (adType) {
            is AdType.Sell,
            is AdType.Let -> eligibleCategories.contains(categoryId)
            else -> false
        }
    }

    suspend fun isEscrowAccountMissing(id: String): Boolean =
        try {
            !escrowApi.hasEscrowAccount(id).getOrThrow()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation keeps propagating instead of
            // being reported and swallowed.
            throw e
        } catch (e: Exception) {
            // Any other error is reported and treated as "account present" (false). The reported
            // exception wraps the error's cause when it has one, and the error itself otherwise.
            crashReporter().recordException(DepositHasEscrowAccountException(e.cause ?: e))
            false
        }

    class DepositHasEscrowAccountException(cause: Throwable) : Exception(cause)
}
