/*
 * Lists the ways confirming an appointment can fail, including the chosen slot being already
 * taken.
 */
package fr.ixvator.domains.synozo.models

sealed class CashPurchaseConfirmAppointmentError {
    object Network : CashPurchaseConfirmAppointmentError()
    object SlotAlreadyTaken : CashPurchaseConfirmAppointmentError()
    data class Unknown(val throwable: Throwable) : CashPurchaseConfirmAppointmentError()
}
