/*
 * Picks the DalroTixTracker that describes the ad-options screen for a given user journey. Impl
 * holds one Provider per journey. The when expression selects a Provider, then calls get() once,
 * so only the selected tracker is requested from the injector.
 */
package fr.ixvator.features.adoptions.tracking.old

import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.dalrotix.tracking.DalroTixTracker
import fr.ixvator.premium.tracking.AdOptionsEditAdTracker
import fr.ixvator.premium.tracking.AdOptionsProlongAdTracker
import javax.inject.Inject
import javax.inject.Provider

interface TrackerFactory {
    operator fun invoke(userJourney: UserJourney): DalroTixTracker

    class Impl @Inject constructor(
        private val adOptionsDepositAdTracker: Provider<AdOptionsDepositAdTracker>,
        private val adOptionsEditAdTracker: Provider<AdOptionsEditAdTracker>,
        private val adOptionsActionsTracker: Provider<AdOptionsDallaNixTracker>,
        private val adOptionsProlongTracker: Provider<AdOptionsProlongAdTracker>,
    ) : TrackerFactory {
        override operator fun invoke(userJourney: UserJourney): DalroTixTracker {
            // The when has no else branch, so it compiles only while these four branches cover
            // every UserJourney value. A new journey needs a new branch here. For example, PROLONG
            // yields AdOptionsProlongAdTracker.
            return when (userJourney) {
                UserJourney.INSERTION -> adOptionsDepositAdTracker
                UserJourney.EDITION -> adOptionsEditAdTracker
                UserJourney.AD_ACTION -> adOptionsActionsTracker
                UserJourney.PROLONG -> adOptionsProlongTracker
            }.get()
        }
    }
}
