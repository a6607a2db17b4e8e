/*
 * Defines the contract between the ad abuse report form screen and its presenter. The view shows
 * the report motives, the user's details, a progress dialog and field errors. The presenter owns a
 * parcelable state and handles motive selection and form submission.
 */
package fr.ixvator.feature.adreport.ui.fragments.reportad

import android.os.Parcelable
import fr.ixvator.repositories.references.entities.AbuseReportMotive

interface ReportAdFormContract {

    /**
     * State is Parcelable so the fragment can store it in its saved-instance Bundle and pass it
     * back to attach after the fragment is recreated.
     */
    @Suppress("ParcelCreator")
    interface State : Parcelable {
        val adId: String
        val selectedReportMotiveIndex: Int
    }

    interface View {
        fun hideKeyboard()
        fun showProgress()
        fun dismissProgress()
        fun showReportMotives(reportMotives: List<AbuseReportMotive>)
        fun selectReportMotive(reportMotiveIndex: Int)
        fun showMessage(messageId: Int)
        fun showUserInformation(nameText: String?, mailText: String?)
        fun showFormErrors(
            reportMotiveError: String?,
            nameError: String?,
            mailError: String?,
            messageError: String?
        )
        fun showReportMotiveError()
        fun showNameError()
        fun showMailError()
    }

    interface Presenter {
        val state: State
        /**
         * attach takes both the view and a state, so the presenter can resume from a restored
         * state. detach and unSubscribe are separate calls, made from different lifecycle
         * callbacks.
         */
        fun attach(view: View, state: State)
        fun detach()
        fun unSubscribe()
        fun onReportMotiveSelected(position: Int)
        fun onSendReportClicked(
            reportMotive: AbuseReportMotive,
            name: String,
            mail: String,
            message: String
        )
    }

}
