package app.ads

import purchasecta.PurchaseCtaFaceToFace
import purchasecta.PurchaseCtaHidden
import purchasecta.PurchaseCtaNotAllowed
import purchasecta.PurchaseCtaNotVisible
import purchasecta.PurchaseCtaVisibility
import purchasecta.PurchaseCtaVisible
import app.ad.extensions.getShippingTypes
import app.ad.extensions.getTransactionStatus
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.usecases.user.GetUserUseCase
class CtaVisibilityChecker(
    private val getUser: GetUserUseCase
) {
    /**
     * Determines in what state the purchase CTA (Call to Action) should be for the given ad.
     *
     * The function applies these rules:
     * - Never displays the purchase CTA for pro users
     * - CTA is only available for ads that are not owned by the current user
     * - Only displays for 'ixvator' brand ads whose "purchase_cta_visible" parameter is true
     * - Handles face-to-face only transactions
     * - Checks whether the ad has a price and purchase is not disabled
     *
     * @param ad The ad to evaluate CTA visibility for
     * @param hidden Whether the hidden state applies
     * @return [PurchaseCtaVisibility] indicating the state of the purchase CTA:
     *         - PurchaseCtaNotVisible if the CTA should not be visible
     *         - PurchaseCtaHidden if hidden is true
     *         - PurchaseCtaFaceToFace if only face-to-face transaction is available
     *         - PurchaseCtaNotAllowed if the ad has a price and purchase is not disabled
     *         - PurchaseCtaVisible otherwise
     */
    suspend fun isPurchaseCtaVisible(ad: Ad, hidden: Boolean): PurchaseCtaVisibility {
        // Branches are checked top to bottom and the first match wins, so the pro, owner, brand
        // and flag exclusions beat the hidden state. Hidden in turn beats the shipping and price
        // checks.
        return when {
            // getUser() is called again on the next line. Each call runs the use case separately.
            getUser().isPro -> PurchaseCtaNotVisible
            getUser().id == ad.userId -> PurchaseCtaNotVisible
            ad.brand != "ixvator" -> PurchaseCtaNotVisible
            // A missing parameter, a null value or any text other than "true" (ignoring case)
            // yields false, which hides the CTA.
            ad.parameters["purchase_cta_visible"]?.value?.toBoolean() != true -> PurchaseCtaNotVisible
            hidden -> PurchaseCtaHidden
            // Matches only when face_to_face is the sole shipping type. For example,
            // ["face_to_face", "shipping"] has size 2 and falls through to the price check.
            ad.getShippingTypes().size == 1 && ad.getShippingTypes().contains("face_to_face") -> PurchaseCtaFaceToFace
            // Needs a price that is neither null nor Price.NONE, and purchase not disabled.
            // Failing any of these gives PurchaseCtaVisible.
            ad.price != Price.NONE && ad.price != null && !ad.parameters.isPurchaseDisabled() -> PurchaseCtaNotAllowed
            else -> PurchaseCtaVisible
        }
    }

    /**
     * Determines if the current user is a pro user and has non-empty items.
     *
     * @param items The collection to check (can be any type as it just checks if empty)
     * @return true if user is pro and items is not empty, false otherwise
     */
    suspend fun isProWithItems(items: List<*>): Boolean {
        // An empty list gives false whatever the user type, but getUser() is still called first.
        val isPro = getUser().isPro
        return isPro && items.isNotEmpty()
    }

    /**
     * Determines if the current user can delist an ad.
     *
     * @param ad The ad to check delisting permission for
     * @param hidden Whether the hidden state applies
     * @return true if user is Part, ad is not Sold, and hidden is true, false otherwise
     */
    suspend fun canDelistAd(ad: Ad, hidden: Boolean): Boolean {
        val isPart = getUser().isPart
        val isSold = ad.getTransactionStatus() is AdTransactionStatus.Sold
        // Returns true only when the user is Part, the ad is not Sold and hidden is true. Every
        // other combination gives false.
        return when {
            !isPart -> false
            isSold -> false
            !hidden -> false
            else -> true
        }
    }
}
