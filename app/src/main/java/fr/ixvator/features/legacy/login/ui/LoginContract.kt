/*
 * Defines the contract between a login screen and its presenter: the presenter takes user events
 * such as connect, retry, forgotten password and Smart Lock results, and answers by calling the
 * view's error, tips, message and navigation methods. attach gives the presenter a view together
 * with a State, detach is its counterpart, and subscribe and unSubscribe take the same Activity
 * and Lifecycle as onInit.
 */
package fr.ixvator.features.legacy.login.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle

import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.core.User
import fr.ixvator.libraries.loginentities.LoginCaller

@Deprecated("Will be replaced by native login.")
interface LoginContract {

    interface View {
        fun showEmailError(emailError: String?)
        fun showPasswordError(passwordError: String?)
        fun closePageAndGoToPartAccountCreation(caller: LoginCaller)
        fun startPostLoginProcess()
        fun showGenericError(errorType: ErrorType?)
        fun showLoginSuccessMessage(user: User)
        fun showMessage(@StringRes message: Int)
        fun showMessage(message: String)
        fun showDefaultTips()
        fun showZalroRenTips()
        fun showDepositTips()
        fun showPhoneTips()
        fun showBuyerOfferTips()
        /**
         * caller is a plain Int here, while the navigation methods take a LoginCaller.
         */
        fun showLostPassword(email: String, caller: Int)
        fun showLostPasswordWithError(caller: Int, errorId: Int)
        fun dismissErrors()
        fun dismissProgress()
        fun hidePartAccountCreation()
        fun fillEmail(emailText: String?)
        fun showBlockedAccountError()
        fun showDefaultPasswordError()
        fun showTooManyRequestsError()
        fun showInvalidCredentialsError()
        /**
         * serviceCode defaults to null, so callers may leave it out.
         */
        fun showTechnicalError(serviceCode: Int? = null)
        fun hideError()
        fun dismissPageAndRedirect(caller: LoginCaller, packageToDeliver: Bundle?)
    }

    interface Presenter {
        fun attach(view: LoginContract.View, state: State)
        fun detach()
        val state: State
        fun onInit(activity: Activity, lifecycle: Lifecycle)
        /**
         * Both credentials are nullable, so implementations must cope with missing input.
         */
        fun onRetry(email: String?, password: String?)
        fun onGoToCreatePartAccountClicked()
        fun onPostLoginFinished(success: Boolean)
        fun onConnectClicked(email: String?, password: String?)
        fun onPasswordForgottenClicked(email: String)
        /**
         * The parameters mirror those of Activity.onActivityResult.
         */
        fun onSmartLockResult(requestCode: Int, resultCode: Int, data: Intent?)
        fun subscribe(activity: Activity, lifecycle: Lifecycle)
        fun unSubscribe()
    }

    /**
     * Being Parcelable, a State can be saved in a Bundle and later passed back through attach.
     */
    interface State : Parcelable {
        val caller: LoginCaller
        val errorState: Boolean
        val packageToDeliver: Bundle?
        val isFromLogOut: Boolean
    }
}
