/*
 * Chooses the options-screen tracker for a user journey: INSERTION maps to deposit, EDITION to
 * edit, AD_ACTION to the action options tracker and PROLONG to prolong.
 */
package fr.ixvator.premium.tracking

import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.dalrotix.tracking.DalroTixTracker
import javax.inject.Inject
import javax.inject.Provider

class TrackerFactory @Inject constructor(
    private val adOptionsDepositAdTracker: Provider<AdOptionsDepositAdTracker>,
    private val adOptionsEditAdTracker: Provider<AdOptionsEditAdTracker>,
    private val adOptionsActionsTracker: Provider<AdOptionsDallaNixTracker>,
    private val adOptionsProlongTracker: Provider<AdOptionsProlongAdTracker>,
) {
    /**
     * Each tracker is reached through a Provider, and only the branch that matches calls get(), so
     * trackers that are not requested are never built.
     */
    fun create(userJourney: UserJourney): DalroTixTracker = when (userJourney) {
        UserJourney.INSERTION -> {
            adOptionsDepositAdTracker.get()
        }

        UserJourney.EDITION -> {
            adOptionsEditAdTracker.get()
        }

        UserJourney.AD_ACTION -> {
            adOptionsActionsTracker.get()
        }

        UserJourney.PROLONG -> {
            adOptionsProlongTracker.get()
        }
    }
}
