/*
 * A sealed state for ad type options: either there are no options, or there is an offer/demand
 * pair with nullable labels.
 */
package fr.ixvator.libraries.searchfilters

public sealed class AdTypeOptionsState {
    public data object NoOption : AdTypeOptionsState()

    /**
     * Offer and Demand carry the same label fields, so only the subclass type tells the two cases
     * apart.
     */
    public sealed class OfferDemand(
        public val offerLabel: String?,
        public val demandLabel: String?,
    ) : AdTypeOptionsState() {
        public class Offer(
            offerLabel: String?,
            demandLabel: String?,
        ) : OfferDemand(offerLabel, demandLabel)
        public class Demand(
            offerLabel: String?,
            demandLabel: String?,
        ) : OfferDemand(offerLabel, demandLabel)
    }
}
