/*
 * Defines the view, presenter and saved-state contracts for the personal account creation screen.
 * The presenter is attached with a view and a State, and then calls back into that view. getState
 * returns the caller and error flag as a Parcelable, so they survive recreation and can be passed
 * to attach again.
 */
package fr.ixvator.feature.createpartaccount.ui.activities

import android.os.Parcelable
import fr.ixvator.common.entities.legacy.ErrorType

internal interface CreatePartAccountContract {
    interface View {
        fun closePage()

        fun dismissProgress()

        fun displayMessage(messageId: Int)

        fun clearErrors()

        fun goToLogin(caller: Int)

        fun hidePartners()

        fun openLink(link: String)

        fun showAccountConfirmation(email: String)

        fun showFormErrors(pseudoError: String?, emailError: String?, passwordError: String?)

        fun showGenericError(errorType: ErrorType?)

        fun showNoAccount(email: String)

        fun showTipsForAccountCreation()

        fun hideError()

        fun hideKeyBoard()
    }

    interface Presenter {
        /**
         * The implementation reaches the view only through this reference, so results reach the
         * view only after attach and before detach.
         */
        fun attach(view: View, state: State)
        fun detach()
        fun subscribe()
        fun unSubscribe()
        fun onCreateAccount(
            pseudo: String,
            email: String,
            password: String,
            partners: Boolean
        )

        fun onGoToLogin()
        fun onCguClicked()
        fun onCgvClicked()
        fun onRetry(pseudo: String, email: String, password: String, partners: Boolean)
        fun onProfessionalLink()

        fun getState(): State
    }

    /**
     * Parcelable so the caller and error flag can be put in a saved instance bundle.
     */
    interface State : Parcelable {
        fun getCaller(): Int
        fun getErrorState(): Boolean
    }
}
