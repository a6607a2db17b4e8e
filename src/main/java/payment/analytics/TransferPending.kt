/*
 * Names the transfer_pending step of property_withdrawing; getters return constants, so only
 * entryPoint differs between instances.
 */
package payment.analytics

data class TransferPending(override val entryPoint: String?) :
    EntryPoint2 {
    override val stepName: String get() = "transfer_pending"
    override val eventName: String get() = "payment-property_withdrawing-transfer_pending"

    override val projectName: String get() = "property_withdrawing"
}
