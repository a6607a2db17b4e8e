package app.events3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.binding3.TextInputFields
import app.kyc4.KycType
import fr.ixvator.kyc.presentation.IdentityDocumentState

/**
 * 90.dp is shared by both document labels, so the front and back slots line up in the row.
 */
val ContentHeight = 90.dp

/**
 * Displays the identity document step content.
 * Shows different content based on the document state (empty or with document).
 */
@Composable
fun IdentityDocumentContent(
    state: IdentityDocumentState,
    kycType: KycType,
    modifier: Modifier,
    onAction: (IdentityDocumentAction) -> Unit,
) {
    // The steps are wrapped by TextInputFields, which receives the nested state.state and not the
    // whole identity state.
    TextInputFields(
        state = state.state,
        content = {
            IdentityDocumentSteps(
                modifier = modifier,
                state = state,
                kycType = kycType,
                onAction = onAction,
            )
        },
    )
}
