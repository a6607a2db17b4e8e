/*
 * Row click handler as a function object: it stores the clicked row index, then sets a flag so
 * that observers of that state know a click happened.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class ClickedRowAction(
    private val clickedRowIndex: MutableIntState,
    private val isItemClicked: MutableState<Boolean>,
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        clickedRowIndex.intValue = index
        isItemClicked.value = true
    }
}
