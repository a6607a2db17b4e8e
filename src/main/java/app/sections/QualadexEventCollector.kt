/*
 * Turns each section event into a screen action. SummarySection shows the generic error modal as a
 * bottom sheet. IntroSection finishes the activity with RESULT_OK. DetailSection finishes it with
 * RESULT_CANCELED. The result is set before finish so the caller receives it.
 */
package app.sections

import android.app.Activity
import app.errormodal.ErrorModalStyle
import app.ui.support.DissociateAccountUi
import fr.ixvator.features.vehicleavailability.ui.qualadex.QualadexActivity

private class QualadexEventCollector(private val activity: QualadexActivity) {
    suspend fun collect(event: QualadexSection) {
        when (event) {
            is SummarySection -> DissociateAccountUi.showGenericErrorModal(activity.supportFragmentManager, false, style = ErrorModalStyle.BottomSheet)
            is IntroSection -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            is DetailSection -> {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        }
    }
}
