package fr.ixvator.features.synozo.ui.entities

/**
 * One bookable time of a day in the cash purchase calendar; [isSelected] is set by the screen's
 * selection, the slot chip only reads it.
 */
data class CashPurchaseAppointmentSlots(
    val availableTime: String,
    var isSelected: Boolean = false,
)
