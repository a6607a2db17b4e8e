/*
 * Holds the composable bodies of the cancel-availability dialog. invoke renders the footer through
 * CancelAvailabilityScreens.CancelFooter. That footer calls invokeColumn inside ModalColumnContent
 * to lay out the status visual, title, optional description and sanction-coloured label.
 */
package cancel.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.LocalTypography
import app.ui.text.Text
import fr.ixvator.features.p2pavailabilityconfirmation.cancel.CancelAvailabilityPurchaseUIData

class CancelAvailabilityLambda(
    private val data: CancelAvailabilityPurchaseUIData,
    private val index: Int
) {
    @Composable
    fun invoke(paddingValues: PaddingValues) {
        CancelAvailabilityScreens.CancelFooter(paddingValues, data)
    }

    @Composable
    fun invokeColumn(columnScope: ColumnScope) {
        // align is only available on the ColumnScope receiver, so the modifier is built inside
        // with(columnScope) and handed to the status content to centre it.
        val modifierAlign = with(columnScope) { Modifier.align(Alignment.CenterHorizontally) }
        CancelAvailabilityScreens.CancelStatusContent(data.sanctionUIState, modifierAlign)
        Text(
            data.title,
            style = LocalTypography.current.title
        )
        val description = data.description
        // A null description skips the body text entirely rather than drawing an empty Text.
        if (description != null) {
            Text(
                description,
                style = LocalTypography.current.body
            )
        }
        // Only the Sanction state selects the error colours in PriceColorText.
        CancelAvailabilityScreens.PriceColorText(
            data.sanctionUIState == SanctionUIState.Sanction
        )
    }
}
