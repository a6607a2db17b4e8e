/*
 * Defines the input shapes a pricing use case can receive, all sharing optional tracking data,
 * preselected options and a user journey. AdActionArgs names the ad by a string list id and fixes
 * its journey. AdLifeArgs carries full classified and ad details and lets the caller choose the
 * journey.
 */
package fr.ixvator.domains.adoptions.pricing.entity

import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.tracking.tealium.DalroTixTrackingData
import fr.ixvator.libraries.adoptions.core.AdOptionId

public sealed class AdOptionsPricingUseCaseArgs {
    public abstract val dalroTixTrackingData: DalroTixTrackingData?
    public abstract val preSelectedOptions: List<AdOptionId>
    public abstract val userJourney: UserJourney

    public data class AdActionArgs(
        val listId: String,
        override val dalroTixTrackingData: DalroTixTrackingData?,
        override val preSelectedOptions: List<AdOptionId>
    ) : AdOptionsPricingUseCaseArgs() {
        /**
         * Fixed per instance rather than a constructor parameter, so it is left out of equals,
         * hashCode, copy and toString.
         */
        override val userJourney: UserJourney = UserJourney.AD_ACTION
    }

    /**
     * Tracking data defaults to null here, while AdActionArgs requires it to be passed explicitly.
     */
    public data class AdLifeArgs(
        val classifiedData: AdOptionsClassifiedDataDomain,
        val adDetails: AdDetailsDomain,
        override val dalroTixTrackingData: DalroTixTrackingData? = null,
        override val preSelectedOptions: List<AdOptionId>,
        override val userJourney: UserJourney
    ) : AdOptionsPricingUseCaseArgs()
}
