/*
 * When the weekly radio becomes checked, this reports rate type false to the view model and
 * unchecks the nightly radio silently; uncheck events do nothing.
 */
package fr.ixvator.features.gardalio.ui.meldevik

class WeeklyRadioCheckedListener(
    private val fragment: MeldeVikSelectionDetailsFragmentOld,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        if (isChecked) {
            fragment
                .meldeVikSelectionDetailsFragmentViewModel
                .onRateTypeChecked(false)
            fragment.setCheckedSilentlyOnNightlyRadioButton(false)
        }
    }
}
