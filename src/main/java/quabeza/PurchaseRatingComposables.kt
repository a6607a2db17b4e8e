/*
 * Shows the purchase rating flow inside a full-width dialog whose footer calls onValidate and
 * whose dismissal calls onClose.
 */
package quabeza

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dialogs.DialogHost
import fr.ixvator.features.model.PurchaseRatingFlow

@Composable
internal fun DialogWrapper(
    flow: PurchaseRatingFlow?,
    onValidate: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) = DialogHost(
    onDismiss = onClose,
    modifier = modifier.fillMaxWidth(),
    footer = {
        PurchaseRatingFooter(onValidate = onValidate)
    },
) {
    // A null flow is passed through unchanged; what it renders is up to PurchaseRatingContent.
    PurchaseRatingContent(flow = flow)
}
