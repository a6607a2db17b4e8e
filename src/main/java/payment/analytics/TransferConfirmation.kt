/*
 * Fixed analytics names for the transfer_confirmation step of property_withdrawing; data class
 * equality compares only the entry point.
 */
package payment.analytics

data class TransferConfirmation(override val entryPoint: String?) :
    EntryPoint2 {
    override val stepName: String get() = "transfer_confirmation"
    override val eventName: String get() = "payment-property_withdrawing-transfer_confirmation"

    override val projectName: String get() = "property_withdrawing"
}
