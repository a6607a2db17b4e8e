/*
 * Drives the personal account creation screen. It sends form input to AccountUseCase, maps each
 * success or failure to calls on the attached view, and records tracking events tagged with the
 * caller. The view is held between attach and detach, and callbacks go through a nullable view, so
 * results that arrive later are dropped. Event bus registration and request disposables are paired
 * in subscribe and unSubscribe. The caller and error flag are restored in attach and returned by
 * getState, while a separate flag decides whether onRetry resends the confirmation mail or submits
 * the form again.
 */
package fr.ixvator.feature.createpartaccount.ui.activities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.R
import fr.ixvator.common.configurations.Configuration
import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.account.Account
import fr.ixvator.feature.account.use_cases.AccountUseCase
import fr.ixvator.feature.account.use_cases.exceptions.CreateAccountException
import fr.ixvator.feature.account.use_cases.exceptions.ResendEmailException
import fr.ixvator.feature.createpartaccount.events.ResendConfirmationMailEvent
import fr.ixvator.feature.createpartaccount.ui.tracking.CreatePartAccountTracker
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject

internal class CreatePartAccountPresenter @Inject constructor(
    private val accountUseCase: AccountUseCase,
    private val configuration: Configuration,
    private val createPartAccountTracker: CreatePartAccountTracker,
    private val eventBus: EventBus,
    private var remoteConfigRepository: RemoteConfigRepository
) : CreatePartAccountContract.Presenter {
    /**
     * Holds the create and resend requests so unSubscribe can cancel them; clear rather than
     * dispose keeps the container usable after a later subscribe.
     */
    private val disposables = CompositeDisposable()
    private var view: CreatePartAccountContract.View? = null

    // SaveState
    private var caller = 0
    /**
     * Set by maintenance, protocol and communication failures and cleared by onRetry; it is saved
     * through getState so a recreated screen shows the generic error again.
     */
    private var isErrorState = false

    // Whether the next retry resends the confirmation mail instead of creating the account
    private var resendMailForRetry = false

    /**
     * Restores caller and error flag before tracking, so the display event carries the restored
     * caller. The partners option is hidden only when the remote flag is false, and a restored
     * error shows the generic error with no specific type.
     */
    override fun attach(view: CreatePartAccountContract.View, state: CreatePartAccountContract.State) {
        this.view = view
        caller = state.getCaller()
        isErrorState = state.getErrorState()
        createPartAccountTracker.trackPartAccountCreationDisplayed(caller)

        if (!remoteConfigRepository.getBooleanValue(RemoteConfig.CREATE_PART_PARTNERS_ACCOUNT_ENABLED)) {
            view.hidePartners()
        }

        if (isErrorState) {
            view.showGenericError(null)
        }
        view.showTipsForAccountCreation()
    }

    override fun detach() {
        view = null
    }

    /**
     * The isRegistered check makes repeated calls harmless, since EventBus throws when the same
     * subscriber is registered twice.
     */
    override fun subscribe() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun unSubscribe() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
        // Cancels pending create or resend requests, so their callbacks no longer reach the view
        // after unsubscribing.
        disposables.clear()
    }

    override fun onCreateAccount(pseudo: String, email: String, password: String, partners: Boolean) {
        createAccount(pseudo, email, password, partners)
    }

    private fun createAccount(pseudo: String, email: String, password: String, partners: Boolean) {
        // Any failure of this request makes the next retry submit the form again rather than
        // resend the mail.
        resendMailForRetry = false
        view?.hideKeyBoard()
        accountUseCase.createAccount(email, pseudo, password, partners)
            .subscribe(object : SingleObserver<Account> {
                override fun onSubscribe(disposable: Disposable) {
                    // Added here so unSubscribe can cancel the request while it is in flight.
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

    /**
     * Shows the confirmation for the email carried by the returned account, not for the text typed
     * in the form.
     */
    private fun onAccountCreated(account: Account) {
        createPartAccountTracker.trackAccountCreated(caller)

        view?.run {
            dismissProgress()
            clearErrors()
            showAccountConfirmation(account.email)
        }
    }

    /**
     * Tracking runs before any view check, so failures are counted even with no view attached.
     * Generic-error cases set isErrorState so the error survives recreation. Field-error cases
     * leave the flag unchanged and keep the form usable. Any other throwable only shows the
     * default message.
     */
    private fun onAccountCreationFailed(throwable: Throwable) {
        createPartAccountTracker.trackAccountCreationFailed(caller)

        view?.dismissProgress()

        when (throwable) {
            is CreateAccountException.ServiceUnavailable,
            is CreateAccountException.Default -> {
                // ServiceUnavailable and Default must set error State to true
                isErrorState = true
                view?.showGenericError(ErrorType.ERROR_MAINTENANCE)
            }

            is CreateAccountException.BadRequest -> {
                // Bad Request must set error State to true
                isErrorState = true
                view?.showGenericError(ErrorType.ERROR_PROTOCOL)
            }

            is CreateAccountException.EmailConflict ->
                view?.run {
                    clearErrors()
                    this.showFormErrors(
                        null,
                        throwable.error,
                        null
                    )
                }

            is CreateAccountException.Unprocessable ->
                view?.run {
                    clearErrors()
                    this.showFormErrors(
                        throwable.pseudoError,
                        throwable.emailError,
                        throwable.passwordError
                    )
                }

            is SocketTimeoutException, is UnknownHostException -> {
                isErrorState = true
                view?.showGenericError(ErrorType.ERROR_COMMUNICATION)
            }

            else ->
                view?.displayMessage(R.string.error_default)
        }
    }

    /**
     * Sets the flag before subscribing, so after this request succeeds or fails, a later onRetry
     * resends again rather than creating the account.
     */
    private fun resendConfirmationMail(email: String) {
        resendMailForRetry = true
        accountUseCase.resendConfirmationMail(email)
            .subscribe(object : SingleObserver<Response<Void>> {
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

    private fun onConfirmationMailResent(email: String) {
        view?.run {
            dismissProgress()
            showAccountConfirmation(email)
        }
    }

    /**
     * Follows the same mapping as onAccountCreationFailed, with two extra cases. Too many requests
     * only dismisses progress, and a missing account shows the no-account screen for the email
     * just used.
     */
    private fun onConfirmationMailResentFailed(throwable: Throwable, email: String) {
        view?.dismissProgress()

        when (throwable) {
            is ResendEmailException.ServiceUnavailable,
            is ResendEmailException.Default -> {
                // ServiceUnavailable and Default must set error State to true
                isErrorState = true
                view?.showGenericError(ErrorType.ERROR_MAINTENANCE)
            }

            is ResendEmailException.BadRequest -> {
                // Bad Request must set error State to true
                isErrorState = true
                view?.showGenericError(ErrorType.ERROR_PROTOCOL)
            }

            is ResendEmailException.TooManyRequest -> {
                // No error is displayed
            }

            is ResendEmailException.NoAccount ->
                view?.showNoAccount(email)

            is ResendEmailException.Unprocessable ->
                view?.run {
                    clearErrors()
                    this.showFormErrors(
                        throwable.pseudoError,
                        throwable.emailError,
                        throwable.passwordError
                    )
                }

            is SocketTimeoutException, is UnknownHostException -> {
                isErrorState = true
                view?.showGenericError(ErrorType.ERROR_COMMUNICATION)
            }

            else ->
                view?.displayMessage(R.string.error_default)
        }
    }

    /**
     * Tracking and navigation use the same caller value that attach restored.
     */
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
     * Hides the error and clears the error flag first, then chooses the request from
     * resendMailForRetry. The flag is reset here, but resendConfirmationMail sets it again.
     * Example: after a resend fails with a timeout, the flag is true, so retry resends to the
     * given email and ignores pseudo, password and partners.
     */
    override fun onRetry(pseudo: String, email: String, password: String, partners: Boolean) {
        view?.hideError()
        isErrorState = false
        if (resendMailForRetry) {
            resendMailForRetry = false
            resendConfirmationMail(email)
        } else {
            createAccount(pseudo, email, password, partners)
        }
    }

    /**
     * EventBus calls this only while the presenter is registered via subscribe; with the default
     * posting mode it runs on the thread that posted the event.
     */
    @Subscribe
    fun onResendConfirmationMail(event: ResendConfirmationMailEvent) {
        // If must close Page, we close page
        if (event.shouldClosePage) {
            view?.closePage()
        }
        // Else, try again to resend the mail
        else {
            resendConfirmationMail(event.email)
        }
    }

    /**
     * Captures the caller and error flag only. resendMailForRetry is not saved, so after
     * recreation the next retry creates the account.
     */
    override fun getState(): CreatePartAccountContract.State {
        return createState(caller, isErrorState)
    }

    /**
     * Parcelable holder for the caller and error flag, given back to attach after the screen is
     * recreated.
     */
    class SavedState(
        private val caller: Int,
        private val isErrorState: Boolean
    ) : CreatePartAccountContract.State {

        constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt() != 0)

        override fun getCaller(): Int = caller

        override fun getErrorState(): Boolean = isErrorState

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(caller)
            out.writeByte((if (isErrorState) 1 else 0).toByte())
        }

        /**
         * Returns 0 because the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * Factory used by getState; for example, createState(2, true) gives a state whose
         * getCaller returns 2 and getErrorState returns true.
         */
        fun createState(caller: Int, isErrorState: Boolean): CreatePartAccountContract.State = SavedState(
            caller,
            isErrorState
        )
    }
}
