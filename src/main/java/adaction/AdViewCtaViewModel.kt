/*
 * Decides which purchase call-to-action an ad view shows, and turns contact and payment clicks
 * into actions for the view. updateCtaState maps an ad to a CtaModel and publishes it through
 * ctaLiveData. The two click handlers push AdAction values into eventChannel. When the direct
 * payment flag is on, a contact click instead sends a tracking event from the view model scope.
 * Every read of the current ad casts store to AdViewDynamicStoreHolder, so any other store
 * implementation fails with a ClassCastException.
 */
package adaction

import ad.analytics.AdDetailTracker
import ad.metadata.AdStatus
import app.ads3.AdFormCoordinator
import adviewstore.AdViewDynamicStore
import analytics.AdViewAnalytics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ad.extensions.getTransactionStatus
import app.ads.CtaVisibilityChecker
import app.adview.section.NavigationSource
import app.livedata.SingleEventLiveData
import app.tracking3.AdViewTracker
import featureflag.FeatureFlag
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import fr.ixvator.p2pcore.models.AdTransactionStatus
import kotlinx.coroutines.launch
import purchasecta.PurchaseCtaFaceToFace
import purchasecta.PurchaseCtaHidden
import purchasecta.PurchaseCtaNone
import purchasecta.PurchaseCtaNotAllowed
import purchasecta.PurchaseCtaVisible
import repository.AdRepository
import tracking.EventSender
import user.UserProvider

class AdViewCtaViewModel(
    val store: AdViewDynamicStore,
    val getUser: UserProvider,
    val adFormCoordinator: AdFormCoordinator,
    val adRepository: AdRepository,
    val sender: EventSender,
    val priceSender: AdViewTracker,
    val ctaVisibilityChecker: CtaVisibilityChecker,
    val isDirectPaymentEnabled: FeatureFlag<Boolean>,
    val adViewAnalytics: AdViewAnalytics,
    val adDetailTracker: AdDetailTracker,
) : ViewModel() {

    /**
     * Compared with ad.brand; a company ad of any other brand keeps the button hidden.
     */
    val siteId = "examplesite"

    val ctaLiveData: MutableLiveData<CtaModel> = MutableLiveData()
    val eventChannel: SingleEventLiveData<AdAction> = SingleEventLiveData()

    /**
     * Each call publishes exactly one CtaModel by assigning LiveData.value, so it must run on the
     * main thread. Example: an active company ad with no pending transaction, purchase_cta_visible
     * true, a matching brand and no eligibility, seen by a non-pro viewer who is not its owner,
     * gives Disabled.
     */
    internal suspend fun updateCtaState(ad: Ad) {
        if (!ad.isCompanyAd) {
            // A non-company ad defers to the visibility checker, and a visible result still maps
            // to a Clickable that is not accessible.
            ctaLiveData.value = when (ctaVisibilityChecker.isPurchaseCtaVisible(ad, isRefreshAction = true)) {
                PurchaseCtaHidden -> CtaModel.Hidden
                is PurchaseCtaVisible -> CtaModel.Clickable(isAccessible = false)
                is PurchaseCtaNotAllowed -> CtaModel.Disabled
                is PurchaseCtaFaceToFace -> CtaModel.FaceToFace
                is PurchaseCtaNone -> CtaModel.NoCta
            }
            return
        }

        val ownAd = adRepository.isCurrentUser(ad.userId)
        val ctaIsAccessible = ad.parameters.isEligible
        // A pending transaction counts as inactive here, so in that case the state below always
        // stays Hidden.
        val isActiveAd = ad.status == AdStatus.Active && ad.getTransactionStatus() !is AdTransactionStatus.Pending

        var state: CtaModel = CtaModel.Hidden
        // Pro viewers and the ad's owner always get Hidden.
        if (!getUser().isPro && !ownAd) {
            // Without a pending transaction the ad itself has to allow the purchase button
            if (ad.getTransactionStatus() !is AdTransactionStatus.Pending &&
                ad.parameters.byKey["purchase_cta_visible"]?.value?.toBoolean() != true
            ) {
                ctaLiveData.value = state
                return
            }
            if (ad.brand == siteId && isActiveAd) {
                state = if (ctaIsAccessible) {
                    CtaModel.Clickable(isAccessible = true)
                } else {
                    CtaModel.Disabled
                }
            }
        }
        ctaLiveData.value = state
    }

    fun onContactClicked() {
        // With the flag on, a contact click sends a direct purchase event instead of opening the
        // contact form.
        if (isDirectPaymentEnabled.get()) {
            viewModelScope.launch { directPaymentClick(this@AdViewCtaViewModel) }
        } else {
            eventChannel.value = OpenFormEvent(
                caller = NavigationSource.CONTACT_FORM,
                ad = (store as AdViewDynamicStoreHolder).ad
            )
        }
    }

    fun onPaymentClicked() {
        if (isDirectPaymentEnabled.get()) {
            val currentAd = (store as AdViewDynamicStoreHolder).ad
            // This is true only when the parameter exists and reads as true.
            val isPurchaseCtaVisible = (store as AdViewDynamicStoreHolder).ad.parameters
                .byKey["purchase_cta_visible"]?.value?.toBoolean() == true
            eventChannel.value = Payment(currentAd, isPurchaseCtaVisible)
        } else {
            // With the flag off, a payment click opens the form tagged with the DIRECT_PAYMENT
            // source.
            eventChannel.value = OpenFormEvent(
                caller = NavigationSource.DIRECT_PAYMENT,
                ad = (store as AdViewDynamicStoreHolder).ad
            )
        }
    }
}
