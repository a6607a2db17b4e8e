/*
 * Turns a follow or unfollow click into one page-load event on DomainTracker, building the
 * datalayer from the action's step name, a fixed path and the poster account type.
 */
package fr.ixvator.libraries.followme.tracking

import fr.ixvator.core.account.AccountType
import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

/**
 * Concrete implementation of [FollowTracker] using application [DomainTracker]
 */
internal class FollowTrackerImpl @Inject constructor(
    private val domainTracker: DomainTracker
) : FollowTracker {

    override fun trackFollowClick(
        action: TrackerAction,
        accountType: AccountType?
    ) {
        // Step name and poster type may be null, for a source outside the three mapped ones or an
        // account neither PART nor PRO.
        val values = mapOf(
            "step_name" to action.toStepName(),
            "path" to FOLLOW_PATH_KEY,
            KEY_POSTER_TYPE to accountType.toAccountTypeTrackingString()
        )
        domainTracker.sendPageLoad(
            planJourneyStepId = action.journeyStepId,
            eventName = EVENT_NAME,
            datalayer = values
        )
    }

    companion object {
        private const val FOLLOW_PATH_KEY = "following"
        private const val KEY_POSTER_TYPE = "ad_poster_type"
        private const val EVENT_NAME = "ident"
    }
}
