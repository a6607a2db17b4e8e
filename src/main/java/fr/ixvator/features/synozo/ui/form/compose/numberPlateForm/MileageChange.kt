/*
 * Forwards mileage text edits to the view model as a nullable number, and resets the
 * button-clicked flag on every edit, even one that is then ignored.
 */
package fr.ixvator.features.synozo.ui.form.compose.numberPlateForm

import androidx.compose.runtime.MutableState

internal class MileageChange(
    private val viewModel: SynoZoFormViewModel,
    private val isButtonClicked: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(mileage: String) {
        isButtonClicked.value = false
        // Input longer than six characters is ignored
        if (mileage.length <= 6) {
            // Non-numeric or empty text becomes null, so "12a" sends null while "1200" sends 1200.
            viewModel.onMileageUpdated(
                mileage.toLongOrNull()
            )
        }
    }
}
