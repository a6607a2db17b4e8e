package fr.ixvator.features.synozo.ui.entities

/**
 * One day of the cash purchase calendar header; [isSelected] is set by the
 * screen's selection.
 */
data class CashPurchaseAppointmentCalendarItem(
    val weekDay: String,
    val monthDay: String,
    var isSelected: Boolean = false,
)
