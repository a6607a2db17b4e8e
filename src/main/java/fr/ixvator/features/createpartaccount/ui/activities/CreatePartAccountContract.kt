package fr.ixvator.features.createpartaccount.ui.activities

import android.os.Parcelable
import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.libraries.loginentities.LoginCaller

/**
 * Contract between the account creation View and its Presenter.
 */
interface CreatePartAccountContract {

    /**
     * Interface to define the account creation view contract.
     */
    interface View {
        /**
         * Show errors on the form fields
         */
        fun showFormErrors(pseudoError: String?, emailError: String?, passwordError: String?)

        /**
         * Shows confirmation message and asks to confirm account at that email.
         */
        fun showAccountConfirmation(email: String)

        /**
         * Shows that no account was found for that email.
         */
        fun showNoAccount(email: String)

        /**
         * Shows generic error
         */
        fun showGenericError(errorType: ErrorType?)

        /**
         * Hide the keyboard
         */
        fun hideKeyBoard()

        /**
         * Display tips for create a secure password
         */
        fun showTipsForAccountCreation()

        /**
         * Clear all errors
         */
        fun clearErrors()

        /**
         * Open the specified link
         */
        fun openLink(link: String)

        /**
         * Go to the login screen
         */
        fun goToLogin(caller: LoginCaller)

        /**
         * Hide error
         */
        fun hideError()

        /**
         * Hide partners checkbox
         */
        fun hidePartners()

        /**
         * Display info|error message
         */
        fun displayMessage(messageId: Int)

        /**
         * Close the account creation page
         */
        fun closePage()

        /**
         * This hides any progress indicator the view is showing.
         */
        fun dismissProgress()
    }

    /**
     * Interface to define the account creation presenter contract.
     */
    interface Presenter {
        /**
         * Attaches the view with its initial state
         */
        fun attach(view: View, state: State)

        /**
         * Returns the account creation journey to use, if any
         */
        fun checkAccountCreationNewJourney(): CreatePartAccountPresenter.AccountCreationJourney?

        /**
         * Detaches the view.
         */
        fun detach()

        /**
         * Call to create a new account.
         */
        fun onCreateAccount(pseudo: String, email: String, password: String, partners: Boolean)

        /**
         * Method called when Cgu was clicked
         */
        fun onCguClicked()

        /**
         * Method called when Cgv was clicked
         */
        fun onCgvClicked()

        /**
         * Method called when Professional Link was clicked
         */
        fun onProfessionalLink()

        /**
         * Retries the account creation
         */
        fun onRetry(pseudo: String, email: String, password: String, partners: Boolean)

        /**
         * This releases pending subscriptions without detaching the view.
         */
        fun unSubscribe()

        /**
         * Navigate to login page
         */
        fun onGoToLogin()

        /**
         * This sends the confirmation email again. When shouldClosePage is true the page closes
         * afterwards.
         */
        fun onResendConfirmationMail(email: String, shouldClosePage: Boolean)

        /**
         * Get the current state of the view
         */
        fun getState(): State
    }

    /**
     * Interface for the state of the View
     */
    interface State : Parcelable {
        /**
         * The state is Parcelable, so the error flag and the login caller can be kept across
         * recreation and handed back to attach.
         */
        val errorState: Boolean
        val caller: LoginCaller
    }
}
