/*
 * Declares how a user report dialog is obtained: each overload returns a DialogFragment for a
 * ReportSource, the reported user's id and a nullable object id. The longer overload also takes a
 * FragmentManager and a LifecycleOwner, and its label and Boolean callback default to null and a
 * no-op.
 */
package fr.ixvator.features.userreport

import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import kotlinx.parcelize.Parcelize

interface UserReportNavigator {
    fun newFragmentInstance(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        reportSource: ReportSource,
        userIdToReport: String,
        objectIdToReport: String?,
        resultActionLabel: String? = null,
        resultAction: (Boolean) -> Unit = {},
    ): DialogFragment

    fun newFragmentInstance(
        reportSource: ReportSource,
        userIdToReport: String,
        objectIdToReport: String?,
    ): DialogFragment

    /**
     * Made Parcelable through parcelize, so a source can be stored in a Bundle.
     */
    @Parcelize
    enum class ReportSource : Parcelable {
        FROM_FEEDBACK,
        FROM_MESSAGING,
        FROM_PROFILE
    }

    companion object {
        const val TAG = "UserReportDialogFragment"
    }
}
