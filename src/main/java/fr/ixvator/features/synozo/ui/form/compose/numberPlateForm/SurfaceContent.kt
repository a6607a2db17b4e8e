/*
 * Places the continue button inside a surface with 8dp shadow elevation. It passes its button
 * state, view model, focus manager and clicked flag straight through to ContinueButtonContent.
 */
package fr.ixvator.features.synozo.ui.form.compose.numberPlateForm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.surface.Surface

internal class SurfaceContent(
    private val continueButtonState: State<SynoZoFormViewModel.ContinueButtonState>,
    private val viewModel: SynoZoFormViewModel,
    private val focusManager: FocusManager,
    private val isButtonClicked: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A new ContinueButtonContent is created on each recomposition, and it holds only the
        // references passed in here.
        Surface(
            shadowElevation = 8.dp,
            content = ContinueButtonContent(

                continueButtonState,
                viewModel,
                focusManager,
                isButtonClicked

            )
        )
    }
}
