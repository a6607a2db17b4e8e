/*
 * When the available radio becomes checked, this reports availability as true to the view model
 * and unchecks the unavailable radio through the fragment's silent setter.
 */
package fr.ixvator.features.gardalio.ui.meldevik

class AvailableRadioCheckedListener(
    private val fragment: MeldeVikSelectionDetailsFragmentOld,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // Uncheck events are ignored.
        if (isChecked) {
            fragment
                .meldeVikSelectionDetailsFragmentViewModel
                .onAvailabilityChecked(true)
            fragment.setCheckedSilentlyOnUnavailableRadioButton(false)
        }
    }
}
