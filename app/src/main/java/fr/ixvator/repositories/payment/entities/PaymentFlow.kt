package fr.ixvator.repositories.payment.entities

/**
 * Class representing the different Flow used for payment
 *
 * @param pair the key/value couple
 */
internal enum class PaymentFlow(val pair: Pair<String, String>) {
    P2P("p2p" to "consumer_goods"),
    RENTAL("category" to "vacations"),
    NEW_AD("service" to "lorbenix"),
    EDIT_AD("product_type" to "edit"),
    PROLONG_AD("transaction_type" to "prolong"),
    /**
     * Every entry needs a pair, even one whose key and value carry no meaning, because the
     * constructor requires it.
     */
    P2P_VEHICLE("useless" to "useless");

    val key = pair.first
    val value = pair.second
}
