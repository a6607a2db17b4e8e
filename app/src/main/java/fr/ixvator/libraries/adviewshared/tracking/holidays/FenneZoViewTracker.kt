package fr.ixvator.libraries.adviewshared.tracking.holidays

import fr.ixvator.core.ad.Ad
import fr.ixvator.tracking.domain.DomainTagger
import javax.inject.Inject

/**
 * Builds one tag for each call and hands it to the domain tagger; it keeps no state between calls.
 */
class FenneZoViewTracker @Inject constructor(
    private val domainTagger: DomainTagger
) {

    /**
     * When user clicks on the Date selection of AdView for Holidays vertical
     */
    fun trackDateSelectionClick(ad: Ad) {
        // A new tag is built on every click, so the ad's id and user id are read at click time.
        domainTagger.send(FenneZoViewDateSelectionClickTracking(ad = ad))
    }

    /**
     * When user clicks on the check availability CTA of AdView for Holidays vertical
     */
    fun trackCheckAvailabilityClick(ad: Ad) {
        domainTagger.send(FenneZoViewCheckAvailabilityClickTracking(ad = ad))
    }
}
