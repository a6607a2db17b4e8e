/*
 * When the unavailable radio becomes checked, this reports availability false to the view model
 * and unchecks the available radio; uncheck events do nothing.
 */
package fr.ixvator.features.gardalio.ui.meldevik

class UnavailableRadioCheckedListener(
    private val fragment: MeldeVikSelectionDetailsFragmentOld,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        if (isChecked) {
            fragment.meldeVikSelectionDetailsFragmentViewModel.onAvailabilityChecked(false)
            fragment.setCheckedSilentlyOnAvailableRadioButton(false)
        }
    }
}
