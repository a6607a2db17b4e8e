/*
 * Records a tapped appointment slot: invoking it stores the given slot in clickedItem, then sets
 * isSlotItemClicked to true.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar

import androidx.compose.runtime.MutableState
import fr.ixvator.features.synozo.ui.entities.CashPurchaseAppointmentSlots

private class CashPurchaseAppointmentSlotClick(
    private val item: CashPurchaseAppointmentSlots,
    private val clickedItem: MutableState<CashPurchaseAppointmentSlots?>,
    private val isSlotItemClicked: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        clickedItem.value = item
        // The flag is raised after the slot is stored.
        isSlotItemClicked.value = true
    }
}
