package fr.ixvator.libraries.searchfilterscompose

/**
 * Sealed class making sure we only have possible Options for the search request
 */
sealed class AdTypeOptionsState {
    /**
     * Hide AdsType section
     */
    data object NoOption : AdTypeOptionsState()

    /**
     * Show AdsType section with 2 options
     */
    sealed class OfferDemand(
        val offerLabel: String?,
        val demandLabel: String?,
    ) : AdTypeOptionsState() {

        /**
         * Offer ad type option
         */
        class Offer(
            offerLabel: String?,
            demandLabel: String?,
        ) : OfferDemand(offerLabel, demandLabel)

        /**
         * Demand ad type option
         */
        class Demand(
            offerLabel: String?,
            demandLabel: String?,
        ) : OfferDemand(offerLabel, demandLabel)
    }
}
