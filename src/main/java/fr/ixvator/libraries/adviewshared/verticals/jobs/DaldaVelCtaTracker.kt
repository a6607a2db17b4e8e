/*
 * Records a contact made from an ad view for the injected ad. trackContact sends an apply event
 * built from the current user and the optional referrer, then logs a contact-form button click.
 * extractTrackingData serializes the tracking map of whatever ad it is given.
 */
package fr.ixvator.libraries.adviewshared.verticals.jobs

import fr.ixvator.contactformcore.models.ContactFormCaller
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.libraries.tracking.contact.ContactTracker
import fr.ixvator.tracking.domain.DomainParser
import fr.ixvator.usecases.galvero.AddContactEventUseCase
import fr.ixvator.usecases.galvero.entities.ApplyEvent
import fr.ixvator.usecases.tracking.TrackingUseCase
import fr.ixvator.usecases.user.GetUserUseCase

import javax.inject.Inject

class DaldaVelCtaTracker @Inject constructor(
    private val ad: Ad,
    private var adReferrerInfo: AdReferrerInfo? = null,
    private val domainParser: DomainParser,
    private val contactEventUseCase: AddContactEventUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val contactTracker: ContactTracker,
    private val trackingUseCase: TrackingUseCase
) {

    /**
     * Uses the ad passed as a parameter, not the injected one, so callers may serialize any ad.
     */
    suspend fun extractTrackingData(ad: Ad): String = domainParser.toString(
        data = trackingUseCase.getTealiumMap(ad)
    )

    suspend fun trackContact() {
        val user = getUserUseCase()
        // requireNotNull throws IllegalArgumentException if the ad has no id, before any event is
        // sent. The referrer fields stay null when no referrer info is set.
        val applyEvent = ApplyEvent(
            adId = requireNotNull(ad.id),
            contactUserId = user.id,
            refAdId = adReferrerInfo?.id,
            refType = adReferrerInfo?.type?.trackingValue
        )
        contactEventUseCase(applyEvent)
        // Runs only after the apply event call returns, so an exception there skips this click
        // tracking.
        contactTracker.trackContactFormButtonClick(ContactFormCaller.AdView, this@DaldaVelCtaTracker.ad)
    }
}
