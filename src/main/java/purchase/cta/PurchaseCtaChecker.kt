package purchase.cta

import app.ad.extensions.getShippingTypes
import app.ad.extensions.getTransactionStatus
import app.ads3.AdFormCoordinator
import fr.ixvator.core.ad.Ad
import fr.ixvator.p2pcore.models.AdTransactionStatus

/**
 * Decides visibility of the purchase CTA. Every check returns false early, and the user lookup
 * runs only when all local ad checks pass.
 */
class PurchaseCtaChecker(
    private val repository: AdFormCoordinator
) {

    /**
     * Checks if the purchase CTA should be displayed for the given ad.
     */
    suspend fun shouldShowPurchaseCta(ad: Ad): Boolean {
        if (!ad.isCompanyAd) {
            return false
        }

        // A missing parameter, or one with no value, hides the CTA. Any text other than "true"
        // (ignoring case) also counts as false.
        val isPurchaseCtaVisible = ad.parameters.params["purchase_cta_visible"]
            ?.value
            ?.toBoolean()
            ?: return false
        if (!isPurchaseCtaVisible) {
            return false
        }

        // Non-pro ads need at least two images. Pro ads skip the image count check.
        if (!ad.parameters.isPro() && ad.parameters.imageCount <= 1) {
            return false
        }

        if (ad.getTransactionStatus() == AdTransactionStatus.Sold.value) {
            return false
        }

        val shippingTypes = ad.getShippingTypes()
        if (shippingTypes.isEmpty()) {
            return false
        }

        // At least one shipping type must be outside the listed ones.
        val hasValidCtaType = shippingTypes.any { shippingType ->
            shippingType !in listOf("face_to_face", "courrier_suivi", "custom_shipping", "distance", null)
        }
        if (!hasValidCtaType) {
            return false
        }

        // The CTA is hidden when the ad belongs to the current user.
        val isCurrentUser = repository.isCurrentUser(ad.userId)
        // The CTA is shown only when the ad's user is not the current user.
        return !isCurrentUser
    }
}
