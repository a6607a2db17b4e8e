/*
 * Shows a full-screen modal that holds a scrollable column of legal text for profitability
 * criteria, and picks the sell or rent content from the given legals type. Closing the modal only
 * calls dismiss, so the caller must stop showing the dialog.
 */
package fr.ixvator.features.adview.verticals.realestate.profitability.legals

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenlelia.spark.components.dialog.ModalFullScreenScaffold
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.profitability.legals.ProfitabilityCriteriaLegalsType

@Composable
fun ProfitabilityCriteriaLegalsDialog(
    legalsType: ProfitabilityCriteriaLegalsType,
    dismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The scaffold's padding values go inside the scroll modifier, so the padded content scrolls
    // as one block.
    ModalFullScreenScaffold(
        onClose = dismiss
    ) { paddingValues ->
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each legals type selects one content composable, which is emitted directly into this
            // Column.
            when (legalsType) {
                ProfitabilityCriteriaLegalsType.SELL -> ProfitabilityCriteriaSellLegalsContent()
                ProfitabilityCriteriaLegalsType.RENT -> ProfitabilityCriteriaRentalLegalsContent()
            }
        }
    }
}
