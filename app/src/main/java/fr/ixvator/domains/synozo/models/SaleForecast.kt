package fr.ixvator.domains.synozo.models

/**
 * Utility enum class to know user time horizon to sell the vehicle.
 */
enum class SaleForecast {
    /**
     * Vehicle is about to be sold.
     */
    ASAP,

    /**
     * Vehicle is about to be sold in a 3 weeks horizon.
     */
    THREE_WEEKS,

    /**
     * Vehicle is about to be sold in a 3 months horizon.
     */
    THREE_MONTH,

    /**
     * Vehicle is not about to be sold but we want to estimate its price.
     */
    ESTIMATE,

    /**
     * A Sale forecast did not map any values from the backend.
     */
    UNKNOWN
}
