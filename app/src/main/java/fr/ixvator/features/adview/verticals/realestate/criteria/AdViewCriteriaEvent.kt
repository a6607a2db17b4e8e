/*
 * Declares the events a criteria click can raise. Each is a GES or energy-rating event in an old
 * or new form, and each carries the ad's category id and the clicked criterion.
 */
package fr.ixvator.features.adview.verticals.realestate.criteria

import androidx.compose.runtime.internal.StabilityInferred

import fr.ixvator.core.ad.AdParam

sealed interface AdViewCriteriaEvent {
    @StabilityInferred(parameters = 0)
    class OldGes(
        val categoryId: String,
        val criteria: AdParam
    ) : AdViewCriteriaEvent

    @StabilityInferred(parameters = 0)
    class NewGes(
        val categoryId: String,
        val criteria: AdParam
    ) : AdViewCriteriaEvent

    @StabilityInferred(parameters = 0)
    class OldEnergy(
        val categoryId: String,
        val criteria: AdParam
    ) : AdViewCriteriaEvent

    @StabilityInferred(parameters = 0)
    class NewEnergy(
        val categoryId: String,
        val criteria: AdParam
    ) : AdViewCriteriaEvent
}
