package app.checkout.delivery

import fr.ixvator.core.Price

/**
 * Promotion state with an optional total before discount and optional discount.
 */
data class Promotion2(
    val status: String,
    val totalBeforeDiscount: Price?,
    val discountAmount: Price?
) {
    // message is always null: it shows up as null and only adds a factor of 31 to the hash
    override fun hashCode(): Int {
        // Each slot adds its value, then multiplies by 31. For example, status hash 1 gives 31.
        var result = status.hashCode() * 31
        result = (result + (totalBeforeDiscount?.hashCode() ?: 0)) * 31
        result = (result + (discountAmount?.hashCode() ?: 0)) * 31
        // The final factor of 31 stands for the null message slot.
        return result
    }

    /**
     * The printed name drops the "2" and always prints message=null.
     */
    override fun toString(): String =
        "Promotion(status=$status, totalBeforeDiscount=$totalBeforeDiscount, " +
            "discountAmount=$discountAmount, message=null)"
}
