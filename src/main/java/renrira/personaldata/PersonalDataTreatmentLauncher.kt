/*
 * Opens the personal data treatment dialog from a DallaTraActivity context, showing it through the
 * activity's support fragment manager under a fixed tag.
 */
package renrira.personaldata

import android.content.Context
import fr.ixvator.features.dallatra.DallaTraActivity
import personaldatatreatment.RenriRaPersonalDataTreatmentNavigator

internal class PersonalDataTreatmentLauncher(
    context: Context,
    private val renriRaPersonalDataTreatmentNavigator: RenriRaPersonalDataTreatmentNavigator,
) {
    /**
     * The cast throws ClassCastException at construction unless the context is an
     * DallaTraActivity.
     */
    private val activity = context as DallaTraActivity

    /**
     * The navigator's newInstance is passed as a function reference rather than an instance, so a
     * dialog is only created if showDialog invokes it.
     */
    fun showPersonalDataTreatmentDialog() {
        activity.supportFragmentManager.showDialog(
            tag = "RenriRaPersonalDataTreatmentDialogFragment",
            dialogFragment = renriRaPersonalDataTreatmentNavigator::newInstance
        )
    }
}
