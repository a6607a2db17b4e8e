package adview.cta

import ad.metadata.AdStatus
import app.featureflags.Flag
import app.featureflags.VehicleCreditCardPayment
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder

/**
 * Offers the secure payment CTA only on active ads of non-pro users who are not the ad's author.
 */
internal suspend fun AdViewCtaViewModel.updateCtaState() {
    val store = adViewDynamicStore as AdViewDynamicStoreHolder
    val isCbEnabled = Flag.isEnabled(VehicleCreditCardPayment)
    val isUserAuthor = adInfoStore.isCurrentUser(store.getAd().userId)
    val isPro = getUser().isPro()
    var ctaState: CtaUiState = CtaLoading
    // Pro users, inactive ads and the ad's own author end with the loading state, which is still
    // published.
    if (!isPro && store.getAd().status == AdStatus.Active && !isUserAuthor) {
        val ad = store.getAd()
        if (vehicleCheck.isPartAndNotOwner(ad)) {
            // Card payment is offered only when both the feature flag and the ad's own parameter
            // allow it.
            ctaState = P2pVehicleSecurePayment(isCbPaymentEnabled = if (isCbEnabled) store.getAd().parameters.isCreditCardPaymentEnabled() else false)
        }
    }
    ctaLiveData.setValue(ctaState)
}
