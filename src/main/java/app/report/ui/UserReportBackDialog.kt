/*
 * Routes the dialog's back press to the fragment's back callback while that callback is enabled,
 * and uses the default dialog behaviour otherwise.
 */
package app.report.ui

import android.content.Context
import androidx.activity.ComponentDialog
import fr.ixvator.features.userreport.ui.UserReportDialogFragment

class UserReportBackDialog(
    private val fragment: UserReportDialogFragment,
    context: Context
) : ComponentDialog(context, 2132148717) {

    override fun onBackPressed() {
        if (fragment.backPressedCallback.isEnabled) {
            fragment.backPressedCallback.handleOnBackPressed()
        } else {
            super.onBackPressed()
        }
    }
}
