/*
 * Renders one appointment slot cell of the lazy grid. It reads the slot at the requested index and
 * draws it with CashPurchaseAppointmentCalendarSlotsItem, handing it an AppointmentSlotClickLambda
 * built from that same slot plus the clicked-slot and click-flag states owned by the caller.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import fr.ixvator.features.synozo.ui.entities.CashPurchaseAppointmentSlots

import kotlin.jvm.internal.Lambda

class AppointmentItemContentLambda(
    val items: List<CashPurchaseAppointmentSlots>,
    val clickedItemDelegate: MutableState<CashPurchaseAppointmentSlots>,
    val isSlotItemClickedDelegate: MutableState<Boolean>,
) : Lambda<Unit>(4), Function4<LazyGridItemScope, Int, Composer?, Int, Unit> {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int, @Suppress("UNUSED_PARAMETER") composer: Composer?, changed: Int) {
        // index must lie within items; the grid sets its count from this same list.
        val slots = items[index]
        CashPurchaseAppointmentCalendarSlotsItem(
            slots,
            AppointmentSlotClickLambda(slots, clickedItemDelegate, isSlotItemClickedDelegate),
        )
    }
}
