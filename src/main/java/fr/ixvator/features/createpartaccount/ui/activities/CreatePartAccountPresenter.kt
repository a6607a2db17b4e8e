/*
 * Runs the personal account sign-up screen. It subscribes to account creation and
 * confirmation-mail resend through the use case, reports creation results to the tracker, and
 * turns success or each failure type into view calls. The view is held only between attach and
 * detach, so every callback uses a null-safe view reference, and results that arrive after detach
 * make no UI calls. The caller and error flag survive recreation through SavedState: getState
 * builds it and attach reads it back. A retry flag records whether creation or resend started
 * last, so onRetry repeats that request, and unSubscribe clears all pending subscriptions.
 */
package fr.ixvator.features.createpartaccount.ui.activities

import android.os.Parcel
import android.os.Parcelable

import fr.ixvator.common.android.R
import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.account.Account
import fr.ixvator.features.createpartaccount.ui.tracking.CreatePartAccountTracker
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.loginentities.LoginCaller
import fr.ixvator.usecases.accountusecase.AccountUseCase
import fr.ixvator.usecases.accountusecase.exceptions.CreateAccountException
import fr.ixvator.usecases.accountusecase.exceptions.ResendEmailException

import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject

import kotlin.jvm.JvmField

import retrofit2.Response

class CreatePartAccountPresenter @Inject constructor(
    private val accountUseCase: AccountUseCase,
    private val configuration: Configuration,
    private val createPartAccountTracker: CreatePartAccountTracker,
    private val remoteConfigRepository: RemoteConfigRepository
) : CreatePartAccountContract.Presenter {

    /**
     * Holds every subscription started by createAccount and resendConfirmationMail; clear() in
     * unSubscribe disposes them but leaves the container usable for later requests.
     */
    private val disposables = CompositeDisposable()
    private var view: CreatePartAccountContract.View? = null
    private var caller: LoginCaller = LoginCaller.MAIN_NAVIGATION
    /**
     * Set to true when a failure shows a full-screen generic error and reset by onRetry; it is
     * saved by getState so that attach can show the error again after recreation.
     */
    private var isErrorState = false
    /**
     * True while the most recently started request is a resend; onRetry reads it to decide which
     * request to repeat.
     */
    private var resendMailForRetry = false

    /**
     * Reads the remote flag on every call without caching it; true gives NATIVE and false gives
     * WEB_VIEW.
     */
    override fun checkAccountCreationNewJourney(): AccountCreationJourney {
        return if (remoteConfigRepository.getBooleanValue(RemoteConfig.IS_NEW_ACCOUNT_CREATION_JOURNEY_ENABLED_V2)) {
            AccountCreationJourney.NATIVE
        } else {
            AccountCreationJourney.WEB_VIEW
        }
    }

    /**
     * Must run before any user event, because caller and isErrorState come from the state passed
     * here; display tracking fires on each attach, including reattach after recreation.
     */
    override fun attach(view: CreatePartAccountContract.View, state: CreatePartAccountContract.State) {
        this.view = view
        this.caller = state.caller
        this.isErrorState = state.errorState
        createPartAccountTracker.trackPartAccountCreationDisplayed(caller)
        // Display optional elements
        if (!remoteConfigRepository.getBooleanValue(RemoteConfig.CREATE_PART_PARTNERS_ACCOUNT_ENABLED)) {
            view.hidePartners()
        }
        if (isErrorState) {
            // The state keeps no error type, so a restored error screen is shown with a null type.
            view.showGenericError(null)
        }
        view.showTipsForAccountCreation()
    }

    /**
     * Drops only the view; running subscriptions continue until unSubscribe, and their UI calls
     * then do nothing.
     */
    override fun detach() {
        this.view = null
    }

    override fun unSubscribe() {
        disposables.clear()
    }

    override fun onCreateAccount(pseudo: String, email: String, password: String, partners: Boolean) {
        createAccount(pseudo, email, password, partners)
    }

    private fun createAccount(pseudo: String, email: String, password: String, partners: Boolean) {
        // Clearing the flag here makes a later onRetry redo creation. For example, if a resend
        // fails, the user submits again and creation fails, a retry runs creation.
        resendMailForRetry = false
        // The use case takes email before pseudo, unlike this method's parameter order.
        accountUseCase.createAccount(email, pseudo, password, partners).subscribe(object : SingleObserver<Account> {
            override fun onSubscribe(disposable: Disposable) {
                disposables.add(disposable)
            }

            override fun onSuccess(account: Account) {
                onAccountCreated(account)
            }

            override fun onError(throwable: Throwable) {
                onAccountCreationFailed(throwable)
            }
        })
    }

    private fun onAccountCreated(account: Account) {
        createPartAccountTracker.trackAccountCreated(caller)
        view?.let {
            it.dismissProgress()
            it.clearErrors()
            it.showAccountConfirmation(account.email)
        }
    }

    /**
     * Progress is dismissed first in every case. Service and bad-request failures switch to error
     * state; email conflicts and unprocessable input keep the form and show field errors; timeouts
     * and unknown hosts count as communication errors; anything else shows a short message without
     * entering error state.
     */
    private fun onAccountCreationFailed(throwable: Throwable) {
        createPartAccountTracker.trackAccountCreationFailed(caller)
        view?.dismissProgress()
        when {
            throwable is CreateAccountException.ServiceUnavailable ||
                throwable is CreateAccountException.Default -> {
                isErrorState = true
                view?.showGenericError(ErrorType.ERROR_MAINTENANCE)
            }
            throwable is CreateAccountException.BadRequest -> {
                isErrorState = true
                view?.showGenericError(ErrorType.ERROR_PROTOCOL)
            }
            // Only the email field gets an error here; the pseudo and password slots receive null.
            throwable is CreateAccountException.EmailConflict -> {
                view?.apply {
                    clearErrors()
                    showFormErrors(
                        null,
                        throwable.error,
                        null
                    )
                }
            }
            throwable is CreateAccountException.Unprocessable -> {
                view?.apply {
                    clearErrors()
                    showFormErrors(
                        throwable.pseudoError,
                        throwable.emailError,
                        throwable.passwordError
                    )
                }
            }
            throwable is SocketTimeoutException || throwable is UnknownHostException -> {
                isErrorState = true
                view?.showGenericError(ErrorType.ERROR_COMMUNICATION)
            }
            else -> {
                // isErrorState stays false on this path, so getState will not restore an error
                // screen.
                view?.displayMessage(R.string.commonandroid_error_default)
            }
        }
    }

    /**
     * Sets the retry flag before subscribing, so onRetry repeats the resend if it fails.
     */
    private fun resendConfirmationMail(email: String) {
        resendMailForRetry = true
        accountUseCase.resendConfirmationMail(email).subscribe(object : SingleObserver<Response<Void>> {
            override fun onSubscribe(disposable: Disposable) {
                disposables.add(disposable)
            }

            override fun onSuccess(response: Response<Void>) {
                onConfirmationMailResent(email)
            }

            override fun onError(throwable: Throwable) {
                onConfirmationMailResentFailed(throwable, email)
            }
        })
    }

    /**
     * Shows the confirmation again with the email that was passed in; unlike creation, this path
     * calls no tracker.
     */
    private fun onConfirmationMailResent(email: String) {
        view?.let {
            it.dismissProgress()
            it.showAccountConfirmation(email)
        }
    }

    /**
     * Uses the same mapping as creation failures, with two additions: TooManyRequest only
     * dismisses progress, and NoAccount hands the email to the view.
     */
    private fun onConfirmationMailResentFailed(throwable: Throwable, email: String) {
        view?.dismissProgress()
        when {
            throwable is ResendEmailException.ServiceUnavailable ||
                throwable is ResendEmailException.Default -> {
                isErrorState = true
                view?.showGenericError(ErrorType.ERROR_MAINTENANCE)
            }
            throwable is ResendEmailException.BadRequest -> {
                isErrorState = true
                view?.showGenericError(ErrorType.ERROR_PROTOCOL)
            }
            throwable is ResendEmailException.TooManyRequest -> {
                // Nothing to do for too many requests
            }
            throwable is ResendEmailException.NoAccount -> {
                view?.showNoAccount(email)
            }
            throwable is ResendEmailException.Unprocessable -> {
                view?.apply {
                    clearErrors()
                    showFormErrors(
                        throwable.pseudoError,
                        throwable.emailError,
                        throwable.passwordError
                    )
                }
            }
            throwable is SocketTimeoutException || throwable is UnknownHostException -> {
                isErrorState = true
                view?.showGenericError(ErrorType.ERROR_COMMUNICATION)
            }
            else -> {
                view?.displayMessage(R.string.commonandroid_error_default)
            }
        }
    }

    override fun onGoToLogin() {
        createPartAccountTracker.trackGoToLogin(caller)
        view?.goToLogin(caller)
    }

    override fun onProfessionalLink() {
        createPartAccountTracker.trackClickProfessionalLink(caller)
        view?.openLink(configuration.professionalAccountLink)
    }

    override fun onCgvClicked() {
        view?.openLink(configuration.cgvUrl)
    }

    override fun onCguClicked() {
        view?.openLink(configuration.cguUrl)
    }

    /**
     * Hides the error and clears the flag before starting the request, so a new failure can set it
     * again.
     */
    override fun onRetry(pseudo: String, email: String, password: String, partners: Boolean) {
        view?.hideError()
        isErrorState = false
        // The flag is set whenever a resend starts and cleared when a creation starts, so the
        // next retry repeats whichever of the two ran last.
        if (resendMailForRetry) {
            resendMailForRetry = false
            resendConfirmationMail(email)
        } else {
            createAccount(pseudo, email, password, partners)
        }
    }

    /**
     * When shouldClosePage is true, no mail is sent and the view just closes.
     */
    override fun onResendConfirmationMail(email: String, shouldClosePage: Boolean) {
        if (shouldClosePage) {
            view?.closePage()
        } else {
            resendConfirmationMail(email)
        }
    }

    /**
     * Saves only the caller and error flag; form input, the retry flag and the error type are not
     * kept.
     */
    override fun getState(): CreatePartAccountContract.State {
        return SavedState(caller, isErrorState)
    }

    /**
     * Parcelable form of the screen state, written as the caller followed by the error flag.
     */
    class SavedState(override val caller: LoginCaller,
                     override val errorState: Boolean) : CreatePartAccountContract.State {

        /**
         * Reads fields in the order writeToParcel writes them; a null caller throws through !!,
         * and any non-zero flag value reads as true.
         */
        constructor(`in`: Parcel) : this(
            `in`.readParcelable<LoginCaller>(LoginCaller::class.java.classLoader)!!,
            `in`.readInt() != 0
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(caller, flags)
            out.writeByte((if (errorState) 1 else 0).toByte())
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        /**
         * Builds the state that attach expects; createState(caller, false), for example, gives a
         * fresh screen with no error shown.
         */
        fun createState(caller: LoginCaller, isErrorState: Boolean): CreatePartAccountContract.State {
            return SavedState(caller, isErrorState)
        }
    }

    /**
     * Selects which account creation flow is used; checkAccountCreationNewJourney returns it from
     * the remote flag.
     */
    enum class AccountCreationJourney {
        WEB_VIEW,
        NATIVE
    }
}
