/*
 * Turns a return state into the ordered text lines that describe the return steps, choosing
 * strings by the state's type. A click-and-collect state gives two lines, the first holding the
 * limit date and the return address. A default state gives three lines: the limit date and time, a
 * fixed step, and an item-count step. Any other state gives an empty list.
 */
package fr.ixvator.features.p2pbuyerreturnform.model

import android.content.Context
import fr.ixvator.features.p2pbuyerreturnform.R
import java.time.format.DateTimeFormatter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import app.state4.ClickAndCollectReturnState
import app.state4.DefaultReturnState
import app.state4.StateBase

fun formatReturnInfo(
    returnState: StateBase,
    context: Context
): ImmutableList<String> = when (returnState) {
    is ClickAndCollectReturnState -> {
        // Picks the first-line wording for one item or several. Both variants receive the same two
        // format arguments, the date and the address.
        val montageLabelResId = if (returnState.containsMultipleItems) {
            R.string.custom_modal_return_info_montage_several_items_title
        } else {
            R.string.custom_modal_return_info_montage_one_item_title
        }
        listOf(
            context.getString(
                montageLabelResId,
                returnState.limitDate.format(DateTimeFormatter.ofPattern("dd/MM")),
                returnState.returnDetails.address
            ),
            context.getString(R.string.custom_modal_return_info_montage_second_step)
        ).toImmutableList()
    }

    is DefaultReturnState -> {

        // Date and time come from the same limitDate. For example, 14:05 on 3 March formats as
        // 03/03 and 14h05.
        val shipmentLimitLabel = context.getString(
            R.string.custom_modal_return_info_shipment_first_step,
            returnState.limitDate.format(DateTimeFormatter.ofPattern("dd/MM")),
            returnState.limitDate.format(DateTimeFormatter.ofPattern("HH'h'mm"))
        )

        val withdrawDetailsLabel = context.getString(
            R.string.custom_modal_return_info_shipment_third_step
        )

        // Only the resource id is chosen here. It is resolved into text when the list below is
        // built.
        val itemsLabel = if (returnState.containsMultipleItems) {
            R.string.custom_modal_return_info_shipment_fourth_step_several_items
        } else {
            R.string.custom_modal_return_info_shipment_fourth_step_one_item
        }

        listOf(
            shipmentLimitLabel,
            withdrawDetailsLabel,
            context.getString(itemsLabel)
        ).toImmutableList()
    }
    else -> {
        // Unknown StateBase subtypes yield an empty list instead of failing, so callers must
        // handle having no lines.
        persistentListOf()
    }
}
