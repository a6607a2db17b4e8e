/*
 * Declares the login screen's contract in three nested types. View lists what the presenter can
 * make the screen show, hide or navigate to. Presenter takes lifecycle hooks and user actions.
 * State is a Parcelable snapshot that the presenter receives in attach and hands back through
 * getState. Because State is Parcelable, it can be written into a Bundle and restored later.
 */
package fr.ixvator.feature.login.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle

import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.core.User

interface LoginContract {
    interface View {
        fun showMessage(@StringRes message: Int)
        fun showMessage(message: String)
        fun showGenericError(errorType: ErrorType?)
        /**
         * serviceCode defaults to null, so a technical error can be shown without a code.
         */
        fun showTechnicalError(serviceCode: Int? = null)
        fun showDefaultPasswordError()
        fun showInvalidCredentialsError()
        fun showTooManyRequestsError()
        fun showPasswordError(passwordError: String?)
        fun showEmailError(emailError: String?)
        fun fillEmail(emailText: String?)
        fun dismissProgress()
        fun showDefaultTips()
        fun showZalroRenTips()
        fun showDepositTips()
        fun showBuyerOfferTips()
        fun showPhoneTips()
        fun hideKeyBoard()

        fun showLoginSuccessMessage(user: User)
        /**
         * The caller, adId and packageToDeliver arguments match the State fields with the same
         * names.
         */
        fun dismissPageAndRedirect(caller: Int, adId: String?, packageToDeliver: Bundle?)
        fun showLostPassword(email: String, caller: Int)
        fun showLostPasswordWithError(caller: Int, errorId: Int)
        fun closePageAndGoToPartAccountCreation(caller: Int)

        fun hideError()
        fun dismissErrors()
        fun hidePartAccountCreation()
    }

    interface Presenter {
        fun subscribe(activity: Activity, lifecycle: Lifecycle)
        fun unSubscribe()
        /**
         * Pairs a view with the state it should start from, and detach releases that view. Because
         * getState returns a Parcelable State, that state can be saved and passed back into attach
         * later.
         */
        fun attach(view: View, state: State)
        fun detach()
        fun onInit(activity: Activity, lifecycle: Lifecycle)
        fun getState(): State

        //User Actions
        fun onConnectClicked(email: String?, password: String?)
        fun onRetry(email: String?, password: String?)
        fun onPasswordForgottenClicked(email: String)
        fun onGoToCreatePartAccountClicked()
        /**
         * Receives the raw activity-result arguments unchanged, including a data Intent that may
         * be null.
         */
        fun onSmartLockResult(requestCode: Int, resultCode: Int, data: Intent?)
    }

    interface State : Parcelable {
        /**
         * An integer code for the flow that opened login; LoginTracker maps these codes to
         * tracking events and section names.
         */
        val caller: Int
        val adId: String?
        val storeId: String?
        val packageToDeliver: Bundle?
        val errorState: Boolean
        val email: String?
        val isDeepLink: Boolean
        val isFromLogOut: Boolean
    }
}
