package fr.ixvator.splashscreen.model

/**
 * Carries the pricing cache state together with its hash and the per-type prices; prices may be
 * null when nothing was loaded.
 */
class OptionsPricingModel(
    val status: Status,
    /**
     * On the first boot, the value is null. on the second boot:
     *      if there is no cache, its'a null
     *      if there is a cache, it's tcache hash
     */
    val hashPrices: String?,
    val prices: Map<String, PricingPerType>?
) {

    enum class Status {
        /**
         * If the cache hash is equal to the server's one
         * -OR-
         * If the server's one cannot be retrieved but the local cache exists
         */
        UPTODATE,
        /**
         * If the cache needs to be downloaded due to:
         *      The server's hash being different
         *      The local one being null
         */
        OUTDATED,
        /**
         * The server is not good
         * We can't parse the server
         */
        KO
    }

    /**
     * Prices split by account kind, perso and pro, each keyed by a string; either map may be null.
     */
    data class PricingPerType(
        val perso: Map<String, Price>?,
        val pro: Map<String, Price>?
    )

    /**
     * Both amounts are nullable Ints, so a price can lack either form.
     */
    data class Price(
        val priceIncludingTaxes: Int?,
        val priceExcludingTaxes: Int?
    )
}
