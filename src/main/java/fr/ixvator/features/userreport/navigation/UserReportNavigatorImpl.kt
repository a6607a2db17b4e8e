/*
 * Creates the user-report dialog with its inputs stored in fragment arguments, and can also wire a
 * callback to its outcome through the fragment result API. Both overloads write the same argument
 * keys, which are defined below so the writer and the reader of the bundle agree. Neither method
 * shows the dialog; the caller must do that.
 */
package fr.ixvator.features.userreport.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import fr.ixvator.features.userreport.UserReportNavigator
import fr.ixvator.features.userreport.UserReportNavigator.ReportSource
import fr.ixvator.features.userreport.ui.UserReportDialogFragment
import javax.inject.Inject

class UserReportNavigatorImpl @Inject constructor() : UserReportNavigator {

    override fun newFragmentInstance(
        reportSource: ReportSource,
        userIdToReport: String,
        objectIdToReport: String?,
    ): DialogFragment = UserReportDialogFragment().apply {
        // bundleOf accepts the source only if it is a type a Bundle can store and throws
        // otherwise. A null object id is stored as null.
        arguments = bundleOf(
            BUNDLE_KEY_REPORT_SOURCE to reportSource,
            BUNDLE_KEY_USER_ID_TO_REPORT to userIdToReport,
            BUNDLE_KEY_OBJECT_ID_TO_REPORT to objectIdToReport,
        )
    }

    override fun newFragmentInstance(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        reportSource: ReportSource,
        userIdToReport: String,
        objectIdToReport: String?,
        resultActionLabel: String?,
        resultAction: (Boolean) -> Unit,
    ): DialogFragment {
        val dialog = UserReportDialogFragment().apply {
            arguments = bundleOf(
                BUNDLE_KEY_REPORT_SOURCE to reportSource,
                BUNDLE_KEY_USER_ID_TO_REPORT to userIdToReport,
                BUNDLE_KEY_OBJECT_ID_TO_REPORT to objectIdToReport,
                BUNDLE_KEY_RESULT_ACTION_LABEL to resultActionLabel,
            )
        }
        // Registering on this manager replaces any earlier listener for the same key, and tying it
        // to lifecycleOwner removes it once that owner is destroyed. A missing flag reads as
        // false.
        fragmentManager.setFragmentResultListener(
            FRAGMENT_REQUEST_KEY,
            lifecycleOwner,
        ) { _, bundle ->
            resultAction(
                bundle.getBoolean(FRAGMENT_RESULT_BUNDLE_KEY_USER_REPORTED),
            )
        }
        return dialog
    }

    companion object {
        const val FRAGMENT_REQUEST_KEY: String = "user_report_request"
        const val BUNDLE_KEY_REPORT_SOURCE: String = "report_source"
        const val BUNDLE_KEY_USER_ID_TO_REPORT: String = "user_id_to_report"
        const val BUNDLE_KEY_OBJECT_ID_TO_REPORT: String = "object_id_to_report"
        const val BUNDLE_KEY_RESULT_ACTION_LABEL: String = "result_action_label"
        const val FRAGMENT_RESULT_BUNDLE_KEY_USER_REPORTED: String = "user_reported"
    }
}
