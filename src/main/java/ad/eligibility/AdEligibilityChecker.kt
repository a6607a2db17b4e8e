/*
 * Answers questions about an ad relative to the current user from GetUserUseCase and builds that
 * user's contact as a RealEstateUser. Each method fetches the user anew. The pro checks also
 * require RequestForHistoryReportProFlag to be on and the user to own the ad.
 */
package ad.eligibility

import ad.metadata.ListingVisibility
import app.realestate.models.RealEstateUser
import app.featureflags.FeatureSetting
import app.featureflags.RequestForHistoryReportProFlag
import fr.ixvator.core.ad.Ad
import fr.ixvator.usecases.syvenix.exception.NullUserIdException
import fr.ixvator.usecases.user.GetUserUseCase

class AdEligibilityChecker(
    private val getUser: GetUserUseCase
) {

    suspend fun isPartAndNotOwner(ad: Ad): Boolean {
        val user = getUser()
        if (!user.isPart) return false
        // A private user qualifies only for ads they do not own whose parameters allow private
        // users.
        return if (ad.userId == user.id || !ad.parameters.isPartAllowed()) {
            false
        } else {
            true
        }
    }

    /**
     * The name falls back to pseudo when first and last name trim to blank, as two empty names
     * give " ". A null user id throws NullUserIdException.
     */
    suspend fun getSellerContact() = getUser().let { user ->
        RealEstateUser(
            name = "${user.firstName} ${user.lastName}"
                .trim()
                .takeIf { it.isNotBlank() } ?: user.pseudo,
            email = user.email,
            phone = user.mainPhone.orEmpty(),
            userId = user.id ?: throw NullUserIdException()
        )
    }

    suspend fun isVisibleProAd(ad: Ad): Boolean {
        if (!FeatureSetting.store[RequestForHistoryReportProFlag]) return false
        if (!isProOwner(ad)) return false
        // Only hidden listings pass, while hasLicencePlateAvailable rejects them.
        if (ad.parameters.listingVisibility != ListingVisibility.HIDDEN) return false
        return true
    }

    suspend fun hasLicencePlateAvailable(ad: Ad): Boolean {
        if (!FeatureSetting.store[RequestForHistoryReportProFlag]) return false
        if (!isProOwner(ad)) return false
        // A missing parameter or value fails this check, since null is not equal to true.
        if (ad.parameters.map["licence_plate_available"]?.value?.toBoolean() != true) return false
        if (
            ad.parameters.listingVisibility == ListingVisibility.HIDDEN ||
            ad.parameters.listingVisibility == ListingVisibility.BROKEN
        ) return false
        return true
    }

    suspend fun isProOwner(ad: Ad): Boolean {
        val user = getUser()
        return user.isPro && user.id == ad.userId
    }
}
