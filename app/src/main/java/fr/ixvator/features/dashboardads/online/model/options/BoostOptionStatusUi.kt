package fr.ixvator.features.dashboardads.online.model.options

/**
 * Status of one boost option for an ad: either ineligible, possibly with a reason, or eligible and
 * then either active or not.
 */
public sealed interface BoostOptionStatusUi {

    /**
     * Status of an option the ad is [not eligible][Ineligible] to, with an optional reason.
     * */
    public data class Ineligible(
        public val reason: IneligibleStatusReasonUi? = null
    ) : BoostOptionStatusUi

    /**
     * Status of an option the ad is [eligible][Eligible] to, telling whether it is currently active.
     * */
    public data class Eligible(
        public val isActive: Boolean
    ) : BoostOptionStatusUi
}
