/*
 * Draws the delivery note form's full-width action button, enabled only while the form is valid
 * and showing loading while it is busy. Kind 0 draws the button in a padded, top-start box. Any
 * other kind wraps a kind-0 instance in S_2.d with elevation 6, so both paths share one button
 * layout.
 */
package app.shipping

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.lambdas.ColoredTextButton
import app.welletra.S_2
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteViewModel
import l0.f_2

class DeliveryNoteFormContent(private val kind: Int, private val state: DeliveryNoteViewModel.FormState, private val onAction: () -> Unit) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Box(
                modifier = f_2.i(
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                ),
                contentAlignment = Alignment.TopStart,
            ) {
                // Clicks go straight to onAction. Enabled and loading are read from the state
                // given at construction.
                ColoredTextButton(onClick = onAction, text = stringResource(2132089420), modifier = Modifier.fillMaxWidth(), enabled = state.isFormValid, isLoading = state.isLoading)
            }
            else -> S_2.d(elevation = 6) { DeliveryNoteFormContent(0, state, onAction)() }
        }
    }
}
