package fr.ixvator.usecases.dashboardads.model

/**
 * Each boost option on an ad is in exactly one of these states.
 */
sealed interface BoostOptionStatus {
    /**
     * Represents the state when an option is active on the target ad.
     */
    data object Active : BoostOptionStatus

    /**
     * Represents the state when an option is not eligible on the target ad.
     *
     * @param reason an optional reason why the option is ineligible
     */
    data class Ineligible(val reason: IneligibleStatusReason? = null) : BoostOptionStatus

    /**
     * The option can be bought on the target ad but is not active yet.
     */
    data object Eligible : BoostOptionStatus
}
