/*
 * Renders the submit button, which calls onAction when pressed and shows its loading state while
 * state.isLoading is true.
 */
package app.ui.availability

import buttons.ColoredTextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.ixvator.features.p2pavailabilityconfirmation.R

@Composable
fun ConfirmationFooter(
    state: ConfirmationState,
    onAction: () -> Unit,
    modifier: Modifier
) {
    ColoredTextButton(
        onClick = onAction,
        text = stringResource(R.string.p2p_availability_confirmation_footer_submit),
        modifier = modifier,
        isLoading = state.isLoading
    )
}
