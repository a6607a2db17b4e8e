/*
 * Returns the selection listener for a journey, bound to the given activity. New ad and edit
 * journeys get null. Ad action gets a DallaNixBehaviorListener from its provider.
 */
package fr.ixvator.premium.behavior

import fr.ixvator.premium.constants.AdOptionUserJourney
import fr.ixvator.premium.deposit.AdOptionsActivity

import javax.inject.Inject
import javax.inject.Provider

internal class AdOptionsBehaviorFactory @Inject constructor(
    private val dallaNixBehavior: Provider<DallaNixBehaviorListener>
) {

    fun create(
        userJourney: AdOptionUserJourney,
        adOptionsActivity: AdOptionsActivity
    ): AdOptionsBehaviorListener? {
        return when (userJourney) {
            AdOptionUserJourney.NEW_AD, AdOptionUserJourney.EDIT -> null
            // A null provider stops the chain here, so setActivity runs only on a listener that
            // was actually obtained.
            AdOptionUserJourney.AD_ACTION -> dallaNixBehavior
        }?.get()?.apply {
            setActivity(adOptionsActivity)
        }
    }
}
