/*
 * Supplies the grid's per-index content type for appointment slots, yielding null for every index.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar

import fr.ixvator.features.synozo.ui.entities.CashPurchaseAppointmentSlots

import kotlin.jvm.internal.Lambda

class AppointmentItemContentTypeLambda(
    val items: List<CashPurchaseAppointmentSlots>,
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Slots share a single, unspecified content type
        items[index]
        return null
    }
}
