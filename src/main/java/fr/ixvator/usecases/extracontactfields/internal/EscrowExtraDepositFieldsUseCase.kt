/*
 * Decides whether a deposited ad qualifies for the escrow extra fields, using remote-config
 * category lists, the ad type and a feature flag. It also wraps the escrow account repository
 * calls for checking and creating an account. Each failure is reported to the logger and then
 * swallowed: the check falls back to false and account creation completes normally.
 */
package fr.ixvator.usecases.extracontactfields.internal

import com.fenlelia.libraries.logger.logger
import fr.ixvator.config.entity.AdLifeRemoteConfigs
import fr.ixvator.config.entity.CgRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.categories.AdType
import fr.ixvator.libraries.dalrotix.entities.AdDeposit
import fr.ixvator.repositories.escrow.EscrowAccountRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * A use case that encapsulate the logic to know if based on an [AdDeposit], you will have to display the extra fields
 * regarding escrow.
 */
public class EscrowExtraDepositFieldsUseCase @Inject constructor(
    private val escrowAccountRepository: EscrowAccountRepository
) {

    public fun isEligibleToEscrow(ad: AdDeposit, isPart: Boolean): Boolean {
        // Both conditions must hold, and the payment check runs first, so the feature flag is read
        // only when the ad already qualifies.
        return isEligibleToPayment(ad, isPart) && isFeatureEnabled()
    }

    public fun needsAccount(userId: String): Single<Boolean> = escrowAccountRepository.hasEscrowAccount(userId)
        // inverse the result because repository is implemented as "is the account existing"
        .map { !it }
        .doOnError {
            logger.report(DepositHasEscrowAccountException(it))
        }
        .onErrorReturn { false }

    public fun createAccount(currentUserId: String, firstName: String, lastName: String): Completable {
        return escrowAccountRepository
            .createAccount(currentUserId, firstName, lastName)
            .doOnError { logger.report(DepositSubmitEscrowAccountException(it)) }
            .onErrorResumeNext { Completable.complete() }
    }

    public fun createAccount(
        currentUserId: String,
        firstName: String,
        lastName: String,
        legalName: String?,
        isPro: Boolean
    ): Completable {
        return escrowAccountRepository
            .createAccount(currentUserId, firstName, lastName, legalName, isPro)
            .doOnError { logger.report(DepositSubmitEscrowAccountException(it)) }
            .onErrorResumeNext { Completable.complete() }
    }

    public fun isEligibleToPayment(adDeposit: AdDeposit, isPart: Boolean): Boolean {
        // Seller-promise and buyer-offer category lists are concatenated, and duplicates do no
        // harm because only membership is tested.
        val categories = RemoteConfig.repository.get(CgRemoteConfigs.P2P_SELLER_PROMISE_ELIGIBLE_CATEGORIES) +
            RemoteConfig.repository.get(CgRemoteConfigs.P2P_BUYER_OFFER_ELIGIBLE_CATEGORIES)

        val additionalCategories = when (isPart) {
            // When isPart is true, the vacation categories are also eligible.
            true -> RemoteConfig.repository.get(CgRemoteConfigs.P2P_VACATION_CATEGORIES)
            false -> emptyList()
        }

        val allCategories = categories + additionalCategories

        return when (adDeposit.adType) {
            is AdType.Sell, is AdType.Let -> adDeposit.subcategory?.id?.toString() in allCategories
            else -> false
        }
    }

    public fun isFeatureEnabled(): Boolean = RemoteConfig.repository.get(AdLifeRemoteConfigs.DEPOSIT_ESCROW_ACCOUNT)

    /**
     * Wraps the cause of the throwable when it has one, otherwise the throwable itself.
     */
    public class DepositHasEscrowAccountException(t: Throwable) : Exception(t.cause ?: t)

    public class DepositSubmitEscrowAccountException(t: Throwable) : Exception(t.cause ?: t)
}
