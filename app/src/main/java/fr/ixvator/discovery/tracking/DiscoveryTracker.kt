package fr.ixvator.discovery.tracking

import com.fenlelia.libraries.experiments.ExperimentsManager
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingClick
import javax.inject.Inject
import javax.inject.Provider

class DiscoveryTracker @Inject constructor(
    private val tagger: DomainTagger,
    private val tracker: DomainTracker,
    private val experimentsManager: ExperimentsManager,
    @UserId private val userId: Provider<String?>
) {
    /**
     * Track the home page load with the given location type.
     */
    fun trackLoad(locationType: String) {
        // Sent with only the location type; no user or experiment data is attached.
        tracker.sendPageLoad(
            planJourneyStepId = "reco-home-home_accueil",
            eventName = "accueil",
            datalayer = mapOf(
                "location_type" to locationType
            )
        )
    }

    /**
     * Track a search view click
     */
    fun trackSearchViewClick() {
        // Both legacy clicks are sent with the same "N" value; only the click name differs.
        tagger.send(LegacyDomainTrackingClick("accueil::search_bar", "N"))
    }

    /**
     * Track a chip location click
     */
    fun trackChipLocationClick() {
        tagger.send(LegacyDomainTrackingClick("accueil::champ_ou", "N"))
    }

    /**
     * Track a soft disabling about ads around me shown
     */
    fun trackSoftDisablingShown(): Unit? =
        userId.get()?.let { id ->
            experimentsManager.track("soft_disabling_ads_around_me_shown", id)
        }
}
