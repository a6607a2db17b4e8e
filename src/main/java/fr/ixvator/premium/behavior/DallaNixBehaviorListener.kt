/*
 * Listener for the ad action journey. A retry after an error goes through the same path as a fresh
 * selection, and leaving pricing closes the activity it was bound to.
 */
package fr.ixvator.premium.behavior

import fr.ixvator.premium.models.AdOptionsPricingResult

import javax.inject.Inject

internal class DallaNixBehaviorListener @Inject constructor() : AdOptionsBehaviorListener() {

    override fun onAdOptionsSelected(adOptionsPricingResult: AdOptionsPricingResult) {
        TODO("not implemented")
    }

    override fun onErrorRetryClicked(adOptionsPricingResult: AdOptionsPricingResult) {
        onAdOptionsSelected(adOptionsPricingResult)
    }

    override fun onExitPricingClicked() {
        // Does nothing if setActivity was never called or the activity has already been collected.
        adOptionsActivity?.get()?.finish()
    }
}
