/*
 * When the nightly radio becomes checked, this reports rate type true to the view model and
 * unchecks the weekly radio through the fragment's silent setter, ignoring uncheck events.
 */
package fr.ixvator.features.gardalio.ui.meldevik

class NightlyRadioCheckedListener(
    private val fragment: MeldeVikSelectionDetailsFragmentOld,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        if (isChecked) {
            fragment
                .meldeVikSelectionDetailsFragmentViewModel
                .onRateTypeChecked(true)
            fragment.setCheckedSilentlyOnWeeklyRadioButton(false)
        }
    }
}
