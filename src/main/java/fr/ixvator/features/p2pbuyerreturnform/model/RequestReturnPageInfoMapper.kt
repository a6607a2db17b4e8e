/*
 * Turns a return-page event into the ordered, immutable list of instruction strings shown to the
 * buyer. Click-and-collect gives two steps and the default case gives three, in display order.
 */
package fr.ixvator.features.p2pbuyerreturnform.model

import android.content.Context
import fr.ixvator.features.p2pbuyerreturnform.BelveZoFormModalViewModel
import fr.ixvator.features.p2pbuyerreturnform.R
import java.time.format.DateTimeFormatter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

internal fun BelveZoFormModalViewModel.RequestReturnPageInfoEvent.toReturnInstructions(
    context: Context
): ImmutableList<String> {
    // Used as a return value, this when must cover every subtype, so adding a new event subtype
    // breaks compilation here until it is handled.
    return when (this) {
        is BelveZoFormModalViewModel.RequestReturnPageInfoEvent.ClickAndCollect -> {
            // The deadline is formatted as day and month, so a limit date of 5 March gives
            // "05/03", followed by the pickup address.
            persistentListOf(
                context.getString(
                    R.string.p2p_buyer_return_form_click_and_collect_first,
                    limitDate.format(DateTimeFormatter.ofPattern("dd/MM")),
                    model.address
                ),
                context.getString(R.string.p2p_buyer_return_form_click_and_collect_second_step)
            )
        }

        is BelveZoFormModalViewModel.RequestReturnPageInfoEvent.Default -> {
            persistentListOf(
                context.getString(
                    R.string.p2p_buyer_return_form_default_first_step,
                    limitDate.format(DateTimeFormatter.ofPattern("dd/MM")),
                    limitDate.format(DateTimeFormatter.ofPattern("HH'h'mm"))
                ),
                context.getString(R.string.p2p_buyer_return_form_default_second_step),
                context.getString(R.string.p2p_buyer_return_form_default_third_step),
            )
        }
    }
}
