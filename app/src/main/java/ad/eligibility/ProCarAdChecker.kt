/*
 * Decides whether an ad is an individual's offer in the cars or utility vehicles category that the
 * current user, who must be identified, not pro and not its owner, qualifies for, subject to a
 * feature flag.
 */
package ad.eligibility

import app.featureflags.FeatureSetting
import app.featureflags.RequestForHistoryReportPartFlag
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.references.OldAdType
import fr.ixvator.usecases.user.GetUserUseCase

class ProCarAdChecker(
    private val getUser: GetUserUseCase
) {

    suspend fun isEligibleProCarOffer(ad: Ad): Boolean {
        if (ad.isCompanyAd) return false
        if (ad.adType != OldAdType.OFFER) return false
        if (
            ad.category?.id != CategoryId.Vehicles.Cars.toString() &&
            ad.category?.id != CategoryId.Vehicles.UtilityVehicles.toString()
        ) return false
        val userId = getUser().id
        // A missing user id counts as not eligible, the same as owning the ad.
        if (userId == null || userId == ad.userId) return false
        return !getUser().isPro &&
            FeatureSetting.store.getValue(RequestForHistoryReportPartFlag.INSTANCE) as Boolean
    }
}
