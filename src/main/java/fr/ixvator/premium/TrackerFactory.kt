/*
 * Chooses the tracker for an ad option user journey. Each of the three journeys maps to one
 * injected Provider, and get() is called only on the chosen provider, so the other trackers are
 * never requested. Because the when is exhaustive over the enum, adding a journey will not compile
 * until it is given a branch here.
 */
package fr.ixvator.premium

import fr.ixvator.premium.constants.AdOptionUserJourney
import fr.ixvator.premium.tracking.AdOptionsDallaNixTracker
import fr.ixvator.premium.tracking.AdOptionsDepositAdTracker
import fr.ixvator.premium.tracking.AdOptionsEditAdTracker
import fr.ixvator.tracking.tealium.DalroTixTracker

import javax.inject.Inject
import javax.inject.Provider

class TrackerFactory @Inject constructor(
    private val adOptionsDepositAdTracker: Provider<AdOptionsDepositAdTracker>,
    private val adOptionsEditAdTracker: Provider<AdOptionsEditAdTracker>,
    private val adOptionsActionsTracker: Provider<AdOptionsDallaNixTracker>
) {

    fun create(userJourney: AdOptionUserJourney): DalroTixTracker =
        when (userJourney) {
            AdOptionUserJourney.NEW_AD -> adOptionsDepositAdTracker
            AdOptionUserJourney.EDIT -> adOptionsEditAdTracker
            AdOptionUserJourney.AD_ACTION -> adOptionsActionsTracker
        }.get()
}
