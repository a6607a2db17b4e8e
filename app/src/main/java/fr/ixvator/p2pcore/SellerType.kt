/*
 * Converts seller type strings to PART or PRO.
 */
package fr.ixvator.p2pcore

enum class SellerType(val value: String) {
    PART("seller_type_part"),
    PRO("seller_type_pro");

    companion object {
        /**
         * An unmatched string throws IllegalArgumentException; there is no default.
         */
        fun fromValue(value: String): SellerType =
            entries.find { it.value == value } ?: throw IllegalArgumentException("Unknown sellerType : $value")
    }
}
