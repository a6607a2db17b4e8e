/*
 * Holds one bookable day with its labels and available time slots.
 */
package fr.ixvator.domains.synozo.models

data class CashPurchaseAppointment(
    val weekDay: String,
    val monthDay: String,
    val date: String,
    val slots: List<String>,
)
