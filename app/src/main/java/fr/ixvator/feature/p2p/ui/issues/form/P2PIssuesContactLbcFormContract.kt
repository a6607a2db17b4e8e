/*
 * Defines the form's contract: a presenter is bound to a view with an optional saved State, takes
 * reason and checkbox input, and answers through the view's error and loading calls.
 */
package fr.ixvator.feature.p2p.ui.issues.form

import android.os.Parcelable
import androidx.annotation.IntDef

interface P2PIssuesContactLbcFormContract {

    companion object {
        const val NO_ERROR = 0
        const val ERROR_REASON = 1
        const val ERROR_DISCLAIMER = 2
    }

    /**
     * SOURCE retention keeps this for lint only, limiting annotated Ints to the three constants.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(NO_ERROR, ERROR_REASON, ERROR_DISCLAIMER)
    annotation class ContactFormErrorStatus

    interface View {
        fun displayError(@ContactFormErrorStatus errorStatus: Int)
        fun clearErrors()
        fun displaySubmitLoading()
    }

    interface State : Parcelable {
        val errorStatus: Int
    }

    interface Presenter {
        val state: State

        fun bind(view: View, state: State?)
        fun unbind()

        fun selectReason(index: Int)
        fun setMandatoryCheckStatus(checkStatus: Boolean)

        fun submitIssue()
    }
}
