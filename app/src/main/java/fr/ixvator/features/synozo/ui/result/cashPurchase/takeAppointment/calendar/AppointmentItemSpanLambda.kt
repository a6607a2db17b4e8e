/*
 * Adapts a three-argument span function to the grid's two-argument span callback, supplying the
 * slot at the given index as the extra argument.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import fr.ixvator.features.synozo.ui.entities.CashPurchaseAppointmentSlots

import kotlin.jvm.internal.Lambda

class AppointmentItemSpanLambda(
    val span: (LazyGridItemSpanScope, Int, Any?) -> GridItemSpan,
    val items: List<CashPurchaseAppointmentSlots>,
) : Lambda<GridItemSpan>(2), Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * An index outside items throws before span is called.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope, index, items[index])
}
