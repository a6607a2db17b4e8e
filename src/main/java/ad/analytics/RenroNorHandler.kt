/*
 * Each contact action follows the same steps: it may record tracking first, and then, if the ad
 * has an id, it dispatches one event object through contactRepository.execute with the ad id, the
 * poster id and the referrer's id and tracking type. Without an ad id, it logs a warning and skips
 * the dispatch. Phone and message clicks then build a DorleToData summary for analytics, while
 * availability and display tracking are delegated to AdDetailTracker. The handler keeps only its
 * constructor references between calls.
 */
package ad.analytics

import ad.action.Command
import ad.action.RedirectToContact
import adview.tracking.DorleToData
import app.adview.tracking.AdViewTracker
import app.ads.referrer.AdReferrerTracker
import app.analytics4.AdjustTracker
import app.availability.AvailabilityStep
import app.contact.ContactRedirection
import app.flow.resume.TargetWrapper
import app.remote2.CompositeGateway
import app.suspend2.ActionInvoker
import app.vehicle.tracking.VehicleTrackingTracker
import com.google.android.gms.internal.ads.Oc
import events.BookHolidaysEvent
import events.BuyerOfferEvent
import events.ContactIntentEvent
import events.DirectPurchaseEvent
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.search.AdReferrerInfo
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

/**
 * Handles contact-related tracking and logic:
 * - Send message
 * - Phone click
 * - Book holidays
 * - Availability check
 */
class RenroNorHandler(
    private val contextHolder: TargetWrapper,
    private val adDetailTracker: AdDetailTracker,
    private val eventLogger: Oc,
    private val userRepository: VehicleTrackingTracker,
    private val searchConfig: AdViewTracker,
    private val contactRepository: ActionInvoker,
    private val phoneRepository: AdReferrerTracker,
    private val analytics: CompositeGateway,
) {
    suspend fun handleContactClick(
        contactState: Command,
        ad: Ad,
        adPoster: User,
        info: AdReferrerInfo?,
    ) {
        // Skipped when the ad's tracking is disabled. Otherwise contextHolder.target must be an
        // AdjustTracker, or the cast throws before any later step runs.
        if (!ad.tracking.isDisabled()) {
            (contextHolder.target as AdjustTracker).trackAdEvent(ad, "9ezos5")
        }

        // An equality check against RedirectToContact chooses which eventLogger call runs; every
        // other command takes the second branch with a fixed event name.
        if (contactState == RedirectToContact) {
            eventLogger.Q(ContactRedirection, ad)
        } else {
            eventLogger.P("redirection_contact_click", ad)
        }
        if (ad.adId == null) {
            logcat(LogPriority.WARN) { IllegalStateException("Ad doesn't have an id").asLog() }
        } else {
            // campaignId and campaignType are null when no referrer info is passed, and the event
            // is still dispatched.
            contactRepository.execute(
                ContactIntentEvent(
                    ad.adId!!,
                    adPoster.id,
                    campaignId = info?.id,
                    campaignType = info?.type?.trackingValue,
                ),
            )
        }
    }

    suspend fun sendContactRequest(
        ad: Ad,
        adPoster: User,
        info: AdReferrerInfo?,
    ) {
        // The availability step is recorded first, so it is tracked even when the ad has no id and
        // no booking event is sent.
        adDetailTracker.checkAvailability(ad, AvailabilityStep.CHECK_AVAILABILITY)

        if (ad.adId == null) {
            logcat(LogPriority.WARN) { IllegalStateException("Ad doesn't have an id").asLog() }
        } else {
            // This let repeats the null check above, so the booking event is only built when adId
            // is non-null.
            ad.adId?.let {
                contactRepository.execute(
                    BookHolidaysEvent(
                        it,
                        adPoster.id,
                        info?.id,
                        info?.type?.trackingValue,
                    ),
                )
            }
        }
    }

    suspend fun onPhoneClick(
        ad: Ad,
        adPoster: User,
        info: AdReferrerInfo?,
    ) {
        // Launched in AdDetailTracker's scope, so this function does not wait for that tracking,
        // and a failure there is not rethrown to this caller.
        adDetailTracker.launch {
            adDetailTracker.trackDisplay(ad)
        }

        // The purchase event is dispatched before the category check below, so it is sent even
        // when the phone click itself is not tracked.
        if (ad.adId == null) {
            logcat(LogPriority.WARN) { IllegalStateException("Ad doesn't have an id").asLog() }
        } else {
            contactRepository.execute(
                DirectPurchaseEvent(
                    ad.adId!!,
                    adPoster.id,
                    info?.id,
                    info?.type?.trackingValue,
                ),
            )
        }
        // Returns without tracking the phone click when the category id is null. A missing adId
        // is sent as null and a missing price as 0.0.
        DorleToData(
            id = ad.adId,
            price = ad.price?.toDouble() ?: 0.0,
            categoryId = ad.category?.id ?: return,
            isCompanyAd = ad.isCompanyAd,
        ).also {
            analytics.trackPhoneClick(it)
        }
    }

    suspend fun onMessageClick(
        ad: Ad,
        adPoster: User,
        info: AdReferrerInfo?,
    ) {
        // As in onPhoneClick, the offer event is dispatched before the category check, so it still
        // goes out for an ad without a category.
        if (ad.adId == null) {
            logcat(LogPriority.WARN) { IllegalStateException("Ad doesn't have an id").asLog() }
        } else {
            contactRepository.execute(
                BuyerOfferEvent(
                    ad.adId!!,
                    adPoster.id,
                    info?.id,
                    info?.type?.trackingValue,
                ),
            )
        }
        // Same requirements as onPhoneClick: a missing category id returns here without tracking
        // the message click.
        DorleToData(
            id = ad.adId,
            price = ad.price?.toDouble() ?: 0.0,
            categoryId = ad.category?.id ?: return,
            isCompanyAd = ad.isCompanyAd,
        ).also {
            analytics.trackMessageClick(it)
        }
    }
}
