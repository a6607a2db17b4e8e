/*
 * Fixed analytics names for the ewallet_hp step; only the nullable entry point varies per
 * instance.
 */
package payment.analytics

data class EWalletHp(override val entryPoint: String?) :
    EntryPoint2 {
    override val stepName: String get() = "ewallet_hp"
    override val eventName: String get() = "payment-property_balance-ewallet_hp"

    override val projectName: String get() = "property_balance"
}
