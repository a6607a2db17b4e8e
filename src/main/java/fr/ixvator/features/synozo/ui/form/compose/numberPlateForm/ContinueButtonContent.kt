/*
 * Composes the form's call-to-action button at full width with 16dp padding. Its click is wired to
 * a ContinueButtonClick built from the same view model, focus manager and clicked flag this object
 * holds.
 */
package fr.ixvator.features.synozo.ui.form.compose.numberPlateForm

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp

internal class ContinueButtonContent(
    private val continueButtonState: State<SynoZoFormViewModel.ContinueButtonState>,
    private val viewModel: SynoZoFormViewModel,
    private val focusManager: FocusManager,
    private val isButtonClicked: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SynoZoFormCta(
            ContinueButtonClick(
                viewModel,
                focusManager,
                isButtonClicked
            ),
            continueButtonState.value is SynoZoFormViewModel.ContinueButtonState.Enabled,
            Modifier
                .fillMaxWidth()
                .padding(16.dp)
        )
    }
}
