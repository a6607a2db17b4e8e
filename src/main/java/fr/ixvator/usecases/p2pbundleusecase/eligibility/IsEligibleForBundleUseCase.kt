/*
 * Decides whether the current user may bundle with a seller. It runs local checks in a fixed order
 * and asks the repository only when they all pass. The Ad overload unwraps the required ad fields
 * and delegates to the item-level overload. A third overload checks a seller alone and returns
 * Unit on success. User id and pro status are read from their providers on each call, not cached
 * when the object is built.
 */
package fr.ixvator.usecases.p2pbundleusecase.eligibility

import fr.ixvator.core.ad.Ad
import fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.coreinjection.qualifier.UserIsPro
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.ResultOf.Failure
import fr.ixvator.p2pcore.isBundleable
import fr.ixvator.p2pcore.models.ItemType
import fr.ixvator.usecases.p2pbundleusecase.ObvoMexRepository
import fr.ixvator.usecases.p2pbundleusecase.eligibility.model.BundleEligibilityError
import fr.ixvator.usecases.p2pbundleusecase.eligibility.model.BundleEligibilityInfo
import javax.inject.Inject
import javax.inject.Provider

class IsEligibleForBundleUseCase @Inject constructor(
    private val repository: ObvoMexRepository,
    @UserId private val userIdProvider: Provider<String>,
    @UserIsPro private val userIsProProvider: Provider<Boolean>,
    @MarketPlaceBrandName private val marketPlaceBrandName: String,
) {

    /**
     * requireNotNull on id, userId and brand throws IllegalArgumentException for an incomplete ad
     * rather than returning a Failure.
     */
    suspend operator fun invoke(ad: Ad): ResultOf<BundleEligibilityInfo, BundleEligibilityError> =
        invoke(
            itemId = requireNotNull(ad.id),
            sellerId = requireNotNull(ad.userId),
            isCompanyAd = ad.isCompanyAd,
            adBrand = requireNotNull(ad.brand),
            isAdBundleable = ad.isBundleable(),
        )

    suspend operator fun invoke(
        itemId: String,
        sellerId: String,
        isCompanyAd: Boolean,
        adBrand: String,
        isAdBundleable: Boolean,
    ): ResultOf<BundleEligibilityInfo, BundleEligibilityError> {
        // Checks run top to bottom and the first match wins. For example, a pro user who is also
        // the seller gets UserIsPro, not UserIsOwner. A company ad is reported as
        // CategoryIsNotP2P.
        return when {
            userIsProProvider.get() -> Failure(BundleEligibilityError.UserIsPro)
            userIdProvider.get() == sellerId -> Failure(BundleEligibilityError.UserIsOwner)
            isCompanyAd -> Failure(BundleEligibilityError.CategoryIsNotP2P)
            marketPlaceBrandName != adBrand -> Failure(BundleEligibilityError.WrongMarketplace)
            // Only a bundleable ad from this marketplace brand reaches the repository, which then
            // decides both the outcome and the BundleEligibilityInfo payload.
            isAdBundleable -> {
                repository.isBundleEligible(
                    itemType = ItemType.AD,
                    itemId = itemId,
                    sellerId = sellerId,
                )
            }
            else -> {
                Failure(BundleEligibilityError.IsNotEligible)
            }
        }
    }

    /**
     * Here the owner check comes before the pro check, the reverse of the item overload. A pro
     * user passing their own id therefore gets UserIsOwner.
     */
    suspend operator fun invoke(sellerId: String): ResultOf<Unit, BundleEligibilityError> {
        return when {
            sellerId == userIdProvider.get() -> {
                Failure(BundleEligibilityError.UserIsOwner)
            }
            userIsProProvider.get() -> {
                Failure(BundleEligibilityError.UserIsPro)
            }
            else -> {
                // Only a user who is neither the seller nor pro is checked remotely. Any error,
                // including Network or Technical, then comes from the repository.
                repository.isSellerEligibleToBundle(sellerId)
            }
        }
    }
}
