/*
 * Records analytics for the actions a user takes from an ad view's bottom bar. Each public method
 * maps one action onto one or more injected trackers. Contact-type actions also pass an event to
 * AddContactEventUseCase, built from the ad id, the user id and the optional referrer. The class
 * keeps no mutable state, so methods can be called in any order. In every event-sending method,
 * checkNotNull(ad.id) runs only after the tracker calls. A null ad id therefore throws
 * IllegalStateException with those trackers already fired and no contact event sent.
 */
package fr.ixvator.features.adview.tracking

import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.isSellerTypePromoter
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adview.tracking.p2pvehicle.Event
import fr.ixvator.features.adview.tracking.p2pvehicle.P2PVehicleTracker
import fr.ixvator.libraries.adreplytracking.ZalroRenTracker
import fr.ixvator.libraries.tracking.contact.ContactTracker
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.usecases.galvero.AddContactEventUseCase
import fr.ixvator.usecases.galvero.entities.ApplyExternalEvent
import fr.ixvator.usecases.galvero.entities.BookHolidaysEvent
import fr.ixvator.usecases.galvero.entities.BuyerOfferEvent
import fr.ixvator.usecases.galvero.entities.ContactIntentEvent
import fr.ixvator.usecases.galvero.entities.DirectPurchaseEvent
import fr.ixvator.usecases.galvero.entities.HolidaysExternalEvent
import fr.ixvator.usecases.galvero.entities.RealEstateExternalEvent
import fr.ixvator.usecases.galvero.entities.CyvaZaEvent

import javax.inject.Inject

/**
 * Stateless facade over four trackers and the contact-event use case; all collaborators come from
 * injection.
 */
class BottomBarTracker @Inject constructor(
    private val zalroRenTracker: ZalroRenTracker,
    private val adViewTracker: AdViewTracker,
    private val contactTracker: ContactTracker,
    private val p2PVehicleTracker: P2PVehicleTracker,
    private val addContactEventUseCase: AddContactEventUseCase,
) {
    /**
     * Non-suspending, only forwards to adViewTracker and sends no contact event.
     */
    fun trackBooking(ad: Ad) {
        adViewTracker.trackContactAdViewBookingRedirectTabbar(ad)
    }

    @Deprecated("This line of tracking was originally an implementation ERROR but is " +
            "conserved for data history.")
    /**
     * Called first by all four browser-redirection methods so this legacy event stays in the data.
     * trackCalendar does not call it and uses a different zalroRenTracker call instead.
     */
    private suspend fun trackLegacyBrowser(ad: Ad) {
        zalroRenTracker.trackLegacyJobOfferRedirection(ad = ad)
    }

    /**
     * Runs the legacy redirection, then the recruiter-site tabbar event, then sends an
     * ApplyExternalEvent.
     */
    suspend fun trackBrowserJobs(ad: Ad, user: User, adReferrerInfo: AdReferrerInfo?) {
        trackLegacyBrowser(ad = ad)
        contactTracker.trackTabbarRedirectionJobRecruiterSite(ad = ad)

        // When adReferrerInfo is null, both referrer fields are null. referrerType is also null
        // when the referrer exists but its type is null.
        addContactEventUseCase(
            ApplyExternalEvent(
                adId = checkNotNull(ad.id),
                userId = user.id,
                referrerId = adReferrerInfo?.id,
                referrerType = adReferrerInfo?.type?.trackingValue,
            )
        )
    }

    /**
     * Same three-step sequence as trackBrowserJobs, but it sends a HolidaysExternalEvent.
     */
    suspend fun trackBrowserLocasun(ad: Ad, user: User, adReferrerInfo: AdReferrerInfo?) {
        trackLegacyBrowser(ad = ad)
        contactTracker.trackTabbarRedirectionLocasun(ad = ad)

        addContactEventUseCase(
            HolidaysExternalEvent(
                adId = checkNotNull(ad.id),
                userId = user.id,
                referrerId = adReferrerInfo?.id,
                referrerType = adReferrerInfo?.type?.trackingValue,
            )
        )
    }

    suspend fun trackBrowserNewProperty(ad: Ad, user: User, adReferrerInfo: AdReferrerInfo?) {
        // For non-promoter sellers the method returns before any tracking, so neither the legacy
        // event, the tabbar event nor the RealEstateExternalEvent is recorded.
        if (!isSellerTypePromoter(ad.parameters)) return

        trackLegacyBrowser(ad = ad)
        contactTracker.trackTabbarRedirectionImmo(ad = ad)

        addContactEventUseCase(
            RealEstateExternalEvent(
                adId = checkNotNull(ad.id),
                userId = user.id,
                referrerId = adReferrerInfo?.id,
                referrerType = adReferrerInfo?.type?.trackingValue,
            )
        )
    }


    /**
     * Fallback redirection that sends a ContactIntentEvent, the same event type that
     * trackContactForm sends.
     */
    suspend fun trackBrowserOther(ad: Ad, user: User, adReferrerInfo: AdReferrerInfo?) {
        trackLegacyBrowser(ad = ad)
        contactTracker.trackTabbarRedirection(ad = ad)

        addContactEventUseCase(
            ContactIntentEvent(
                adId = checkNotNull(ad.id),
                userId = user.id,
                referrerId = adReferrerInfo?.id,
                referrerType = adReferrerInfo?.type?.trackingValue,
            )
        )
    }

    /**
     * Only records the click and sends no contact event.
     */
    fun trackJobApplication(ad: Ad) {
        contactTracker.trackTabbarJobApplicationClick(ad = ad)
    }

    /**
     * Records the redirection through zalroRenTracker without passing the ad, then the
     * availabilities click, then a BookHolidaysEvent.
     */
    suspend fun trackCalendar(ad: Ad, user: User, adReferrerInfo: AdReferrerInfo?) {
        zalroRenTracker.trackSoyouzRedirection()
        contactTracker.trackTabbarAvailabilitiesClick(ad = ad)

        addContactEventUseCase(
            BookHolidaysEvent(
                adId = checkNotNull(ad.id),
                userId = user.id,
                referrerId = adReferrerInfo?.id,
                referrerType = adReferrerInfo?.type?.trackingValue,
            )
        )
    }

    /**
     * searchRequestModel may be null and is passed on unchanged to adViewTracker.
     */
    suspend fun trackContactForm(
        ad: Ad,
        user: User,
        adReferrerInfo: AdReferrerInfo?,
        searchRequestModel: SearchRequestModel?,
    ) {
        contactTracker.trackContactFormButtonClick(ad = ad)
        adViewTracker.trackOnContactFormBottomBarClicked(ad = ad, searchRequestModel)

        addContactEventUseCase(
            ContactIntentEvent(
                adId = checkNotNull(ad.id),
                userId = user.id,
                referrerId = adReferrerInfo?.id,
                referrerType = adReferrerInfo?.type?.trackingValue,
            )
        )
    }

    /**
     * The boost and manage methods take no ad and forward only to adViewTracker, with no contact
     * event.
     */
    fun trackBoost() {
        adViewTracker.trackDisplayAdAction()
    }

    fun trackManageModify() {
        adViewTracker.trackModifyAd()
    }

    fun trackManageDelete() {
        adViewTracker.trackDeleteAd()
    }

    fun trackManagePauseAd() {
        adViewTracker.trackPauseAd()
    }

    fun trackManageUnpauseAd() {
        adViewTracker.trackUnpauseAd()
    }

    /**
     * Fires three tracker calls in turn (tabbar, zalroRen, adView) and sends no contact event.
     */
    suspend fun trackPhoneDialer(ad: Ad, searchRequestModel: SearchRequestModel?) {
        contactTracker.trackTabbarPhoneClick(ad)
        zalroRenTracker.trackPhoneClicked(ad = ad)
        adViewTracker.trackOnCallClickedBottomBarClicked(ad = ad, searchRequestModel)
    }

    /**
     * Sends the SECURE_PAYMENT_CLICK vehicle event for the ad, then a CyvaZaEvent.
     */
    suspend fun trackSecuredPayment(ad: Ad, user: User, adReferrerInfo: AdReferrerInfo?) {
        p2PVehicleTracker.send(event = Event.SECURE_PAYMENT_CLICK, ad = ad)

        addContactEventUseCase(
            CyvaZaEvent(
                adId = checkNotNull(ad.id),
                userId = user.id,
                referrerId = adReferrerInfo?.id,
                referrerType = adReferrerInfo?.type?.trackingValue,
            )
        )
    }

    /**
     * Records both the form success and the reply on zalroRenTracker; no contact event is created
     * here.
     */
    suspend fun trackMessageSend(ad: Ad) {
        contactTracker.trackContactFormMessageSucceed(ad = ad)
        zalroRenTracker.onReplySent(ad = ad)
    }

    /**
     * Non-suspending pass-through to contactTracker.
     */
    fun trackContactFormMessagingRedirectionAfterValidation(ad: Ad) {
        contactTracker.trackContactFormMessagingRedirectionAfterValidation(ad)
    }

    /**
     * One adViewTracker call, then a DirectPurchaseEvent carrying the same id and referrer fields
     * as the other events.
     */
    suspend fun trackDirectPayment(
        ad: Ad,
        user: User,
        adReferrerInfo: AdReferrerInfo?,
        searchRequestModel: SearchRequestModel?,
    ) {
        adViewTracker.trackDirectPaymentBottomBarClicked(ad, searchRequestModel)

        addContactEventUseCase(
            DirectPurchaseEvent(
                adId = checkNotNull(ad.id),
                userId = user.id,
                referrerId = adReferrerInfo?.id,
                referrerType = adReferrerInfo?.type?.trackingValue,
            )
        )
    }

    /**
     * Mirrors trackDirectPayment but records the buyer-offer click and sends a BuyerOfferEvent.
     */
    suspend fun trackBuyerOffer(
        ad: Ad,
        user: User,
        adReferrerInfo: AdReferrerInfo?,
        searchRequestModel: SearchRequestModel?,
    ) {
        adViewTracker.trackBuyerOfferBottomBarClicked(ad, searchRequestModel)

        addContactEventUseCase(
            BuyerOfferEvent(
                adId = checkNotNull(ad.id),
                userId = user.id,
                referrerId = adReferrerInfo?.id,
                referrerType = adReferrerInfo?.type?.trackingValue,
            )
        )
    }
}
