/*
 * Decides whether an ad qualifies for escrow and whether a user still lacks an account, and
 * creates accounts by awaiting Rx results from the repository inside suspend functions.
 * Eligibility combines remote-config category lists, the ad type and a feature flag. The injected
 * isUserPart value is read both by eligibility and by the pro creation branch. The account check
 * and both creation methods log failures instead of rethrowing them.
 */
package fr.ixvator.features.obvenex.usecase

import fr.ixvator.config.entity.AdLifeRemoteConfigs
import fr.ixvator.config.entity.CgRemoteConfigs
import fr.ixvator.config.entity.IdentityRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.categories.AdType
import fr.ixvator.coreinjection.qualifier.UserIsPart
import fr.ixvator.domains.obvenex.usecases.escrow.ZalraRixEscrowUseCase
import fr.ixvator.logger.logger
import fr.ixvator.repositories.escrow.account.EscrowAccountRepository
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

class ZalraRixEscrowUseCaseImpl @Inject constructor(
    private val escrowRepository: EscrowAccountRepository,
    @UserIsPart
    private val isUserPart: Boolean
) : ZalraRixEscrowUseCase {
    /**
     * The eligibility check runs first, and && short-circuits, so the feature flag is only read
     * for eligible ads.
     */
    override fun isEligibleToEscrow(adTypeId: String, subCategoryId: String): Boolean {
        return isEligibleToPayment(
            adTypeId = adTypeId,
            subCategoryId = subCategoryId,
            isPart = isUserPart
        ) && isFeatureEnabled()
    }

    override suspend fun needsAccount(userId: String): Boolean {
        return try {
            // The result is negated, so this returns true only when the repository reports no
            // account.
            !escrowRepository.hasEscrowAccount(userId).await()
        } catch (e: Exception) {
            logger.r(DepositHasEscrowAccountException(e))
            // A failed lookup yields false, so the user is treated as not needing an account.
            false
        }
    }

    override suspend fun createAccount(
        currentUserId: String,
        firstName: String,
        lastName: String
    ) {
        try {
            escrowRepository.createAccount(
                currentUserId,
                firstName,
                lastName
            ).await()
        } catch (e: Exception) {
            logger.e(e)
        }
    }

    override suspend fun createAccountForPro(
        currentUserId: String,
        firstName: String,
        lastName: String,
        legalName: String
    ) {
        try {
            // Only non-part users with the remote flag on get the five-argument call carrying
            // legalName and true. Every other case uses the three-argument call and drops
            // legalName.
            if (isUserPart.not()) {
                if (RemoteConfig.repository.get(IdentityRemoteConfigs.EnableEscrowAccountCreationForProUsers)) {
                    escrowRepository.createAccount(
                        currentUserId,
                        firstName,
                        lastName,
                        legalName,
                        true
                    ).await()
                } else {
                    escrowRepository.createAccount(
                        currentUserId,
                        firstName,
                        lastName
                    ).await()
                }
            } else {
                escrowRepository.createAccount(
                    currentUserId,
                    firstName,
                    lastName
                ).await()
            }
        } catch (e: Exception) {
            logger.e(e)
        }
    }

    fun isFeatureEnabled(): Boolean {
        return RemoteConfig.repository.get(AdLifeRemoteConfigs.DEPOSIT_ESCROW_ACCOUNT)
    }

    fun isEligibleToPayment(adTypeId: String, subCategoryId: String, isPart: Boolean): Boolean {
        // A part user's list holds the vacation categories plus the seller-promise and buyer-offer
        // lists, while other users get only the last two. Duplicates do no harm because only
        // contains is used.
        val eligibleCategories: List<String> = buildList {
            if (isPart) {
                addAll(RemoteConfig.repository.get(CgRemoteConfigs.P2P_VACATION_CATEGORIES))
            }
            addAll(RemoteConfig.repository.get(CgRemoteConfigs.P2P_SELLER_PROMISE_ELIGIBLE_CATEGORIES))
            addAll(RemoteConfig.repository.get(CgRemoteConfigs.P2P_BUYER_OFFER_ELIGIBLE_CATEGORIES))
        }
        val typeId = AdType.fromValue(adTypeId)

        // For example, a Sell ad whose subcategory is in the buyer-offer list returns true. Any
        // type other than Sell or Let returns false whatever the category.
        return (typeId is AdType.Sell || typeId is AdType.Let) && eligibleCategories.contains(subCategoryId)
    }

    /**
     * The wrapped cause is t.cause when present, so one level of wrapping around the real failure
     * is skipped.
     */
    class DepositHasEscrowAccountException(t: Throwable) :
        Exception(t.cause ?: t)
}
