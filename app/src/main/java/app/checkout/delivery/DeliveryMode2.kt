package app.checkout.delivery

/**
 * Delivery choice with optional metadata and an optional price breakdown.
 */
data class DeliveryMode2(
    val label: String,
    val type: String,
    val selected: Boolean,
    val metadata: Metadata?,
    val pricesV5: PricesV52?
) {
    // prices is always null: it shows up as null and only adds a factor of 31 to the hash
    override fun hashCode(): Int {
        var result = label.hashCode() * 31
        result = (result + type.hashCode()) * 31
        result = (result + selected.hashCode()) * 31
        // The double 31 spans the null prices slot, so pricesV5 is added last without another
        // multiplication.
        result = (result + (metadata?.hashCode() ?: 0)) * 31 * 31
        result += pricesV5?.hashCode() ?: 0
        return result
    }

    /**
     * The printed name drops the "2" and always prints prices=null.
     */
    override fun toString(): String =
        "DeliveryMode(label=$label, type=$type, selected=$selected, metadata=$metadata, " +
            "prices=null, pricesV5=$pricesV5)"
}
