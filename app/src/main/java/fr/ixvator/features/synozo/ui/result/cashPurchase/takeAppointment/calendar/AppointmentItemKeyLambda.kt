/*
 * Adapts a two-argument key function to the grid's index-only key callback by fetching the slot at
 * that index and passing both along.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar

import fr.ixvator.features.synozo.ui.entities.CashPurchaseAppointmentSlots

import kotlin.jvm.internal.Lambda

class AppointmentItemKeyLambda(
    val key: (index: Int, item: Any?) -> Any,
    val items: List<CashPurchaseAppointmentSlots>,
) : Lambda<Any>(1), Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(index, items[index])
}
