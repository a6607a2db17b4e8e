/*
 * Lists the ways fetching appointments can fail; Unknown wraps the underlying throwable.
 */
package fr.ixvator.domains.synozo.models

sealed class CashPurchaseAppointmentError {
    object Network : CashPurchaseAppointmentError()
    object NoAvailableSlots : CashPurchaseAppointmentError()
    data class Unknown(val throwable: Throwable) : CashPurchaseAppointmentError()
}
