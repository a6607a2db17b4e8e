/*
 * Drives the login screen: attach copies the launch state into fields, onInit prefills the email
 * and picks tips, and connect runs authentication and routes the outcome to the view, tracker and
 * smart lock. On success the redirect is not done directly: saving credentials goes through
 * SmartLockManager, and its success or failure callback calls dismissPageAndRedirect with the
 * possibly reset caller. Forgotten-password requests arrive as EventBus events, so subscribe must
 * run before they can be received. attach must precede onInit, unSubscribe drops pending requests,
 * and the ON_DESTROY observer unbinds smart lock.
 */
package fr.ixvator.feature.login.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.gms.auth.api.credentials.Credential

import fr.ixvator.R
import fr.ixvator.common.utils.AnalyticsUtils
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.User
import fr.ixvator.entities.event.password.SentLostPasswordRequestEvent
import fr.ixvator.feature.login.ui.LoginTracker
import fr.ixvator.manager.LoginBlockingException
import fr.ixvator.repositories.account.exceptions.RequestPasswordError
import fr.ixvator.repositories.file.FileRepository
import fr.ixvator.repositories.permissions.PermissionRepository
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.ui.utils.SmartLockManager
import fr.ixvator.usecases.authentication.AuthenticationUseCase
import fr.ixvator.usecases.authentication.exceptions.MissingCredentialsException
import fr.ixvator.usecases.requestpassword.RequestPasswordUseCase

import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.HttpException

class LoginPresenter @Inject constructor(
        private val authenticationUseCase: AuthenticationUseCase,
        private val permissionRepository: PermissionRepository,
        private val eventBus: EventBus,
        private val currentUser: User,
        private val smartLockManager: SmartLockManager,
        private val referenceRepository: ReferenceRepository,
        private val loginTracker: LoginTracker,
        private val requestPasswordUseCase: RequestPasswordUseCase,
        private val fileRepository: FileRepository,
        private val analyticsManager: AnalyticsManager,
        private val remoteConfigRepository: RemoteConfigRepository
) : LoginContract.Presenter, LifecycleObserver, SmartLockManager.SmartLockListener {

    /**
     * Every view call goes through ?., so callbacks that finish after detach do nothing.
     */
    private var view: LoginContract.View? = null
    /**
     * Code of the opening screen; it selects tips, the lost-password flow and the redirect target,
     * and onLoginCompleted may reset it to 0.
     */
    private var caller: Int = 0
    private var isErrorState: Boolean = false
    private var storeId: String? = null
    private var adId: String? = null
    private var email: String? = null
    private var isDeepLink: Boolean = false
    private var isFromLogOut: Boolean = false
    private var packageToDeliver: Bundle? = null

    /**
     * Holds the subscriptions from connect and the lost-password request so that unSubscribe can
     * cancel them together.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    private var lifecycle: Lifecycle? = null

    /**
     * Builds a new snapshot on each read, so later changes such as a reset caller or a cleared
     * error flag are included.
     */
    override val state: LoginContract.State
        get() =
            SavedState(caller, isErrorState, storeId, adId, isDeepLink, email, isFromLogOut, packageToDeliver)

    /**
     * Restores every field from the given state; onInit reads caller, isErrorState and email, so
     * it relies on this having run first.
     */
    override fun attach(view: LoginContract.View, state: LoginContract.State) {
        this.view = view
        caller = state.caller
        isErrorState = state.errorState
        storeId = state.storeId
        adId = state.adId
        isDeepLink = state.isDeepLink
        email = state.email
        isFromLogOut = state.isFromLogOut
        packageToDeliver = state.packageToDeliver
    }

    override fun detach() {
        view = null
    }

    /**
     * Registering as an observer is what makes unRegister run at ON_DESTROY.
     */
    override fun onInit(activity: Activity, lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
        lifecycle.addObserver(this)
        loginTracker.trackLoginDisplayed(caller)

        tryToFillEmail()

        if (!remoteConfigRepository.getBooleanValue(RemoteConfig.CREATE_PART_ACCOUNT_ENABLED)) {
            view?.hidePartAccountCreation()
        }
        if (isErrorState) {
            view?.showGenericError(null)
        }

        // Tips depend on the screen that opened the login
        when (caller) {
            // Caller 13 gets the same deposit tips as 5, and any value not listed falls back to
            // the default tips.
            5, 13 -> view?.showDepositTips()
            10 -> view?.showZalroRenTips()
            11 -> view?.showPhoneTips()
            16, 17 -> view?.showBuyerOfferTips()
            else -> view?.showDefaultTips()
        }

    }

    override fun onGoToCreatePartAccountClicked() {
        loginTracker.trackOnCreatePartAccountClicked(caller)
        view?.closePageAndGoToPartAccountCreation(caller)
    }

    override fun onConnectClicked(email: String?, password: String?) {
        connect(email, password)
    }

    override fun onPasswordForgottenClicked(email: String) {
        loginTracker.trackOnLostPasswordRequest(caller)
        // Lost password flow code derived from the caller
        val flow = when {
            LoginTracker.isMessagingFlow(caller) -> 7
            caller == 10 -> 8
            caller == 11 -> 9
            else -> 3
        }
        view?.showLostPassword(email, flow)
    }

    @Subscribe
    fun onSentLostPasswordRequest(event: SentLostPasswordRequestEvent) {
        // A null or empty email reopens the lost-password screen with an error; unlike
        // onPasswordForgottenClicked, only flow 7 or 3 is used here.
        if (event.email.isNullOrEmpty()) {

            val lostPasswordFlowCaller = if (LoginTracker.isMessagingFlow(caller)) 7 else 3

            view?.showLostPasswordWithError(lostPasswordFlowCaller, R.string.forgotten_password_missing_mail)
            loginTracker.trackOnLostPasswordRequestError(caller)
            return
        }

        // The result is observed on the main thread, so the view and tracker are called there.
        requestPasswordUseCase.requestForgottenPassword(event.email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CompletableObserver {
                    override fun onSubscribe(disposable: Disposable) {
                        disposables.add(disposable)
                    }

                    override fun onComplete() {
                        loginTracker.trackOnLostPasswordRequestConfirmation(caller)
                        view?.showMessage(R.string.lost_password_success_message)
                    }

                    override fun onError(throwable: Throwable) {
                        loginTracker.trackOnLostPasswordRequestError(caller)
                        // The email error carries its own message, too many requests maps to a
                        // spam message, and any other error shows a generic technical message.
                        if (throwable is RequestPasswordError.EmailError) {
                            view?.showMessage(throwable.error)
                        } else if (throwable is RequestPasswordError.TooManyRequest) {
                            view?.showMessage(R.string.error_reset_password_spam)
                        } else {
                            view?.showMessage(R.string.common_error_technical_issue_text)
                        }
                    }
                })
    }

    /**
     * Success and failure of saving credentials both lead to the same redirect, so the login
     * finishes whatever smart lock does.
     */
    override fun onSaveCredentialSuccess() {
        view?.dismissPageAndRedirect(caller, adId, packageToDeliver)
    }

    override fun onSaveCredentialFailure() {
        view?.dismissPageAndRedirect(caller, adId, packageToDeliver)
    }

    /**
     * Credentials returned by smart lock start an automatic login with no user input.
     */
    override fun onGetCredentialsSuccess(credentials: Credential) {
        connect(credentials.id, credentials.password)
    }

    /**
     * Runs after successful authentication; for example, caller 3 with storeId "ab12" while the
     * user's storeId is "AB12" keeps 3, but any other storeId resets it to 0 and so changes where
     * the later redirect goes.
     */
    fun onLoginCompleted(password: String) {
        view?.dismissProgress()
        view?.showLoginSuccessMessage(currentUser)
        loginTracker.trackLoginSuccess(caller)

        if (caller == 1 ||
                caller == 2 ||
                caller == 3 ||
                caller == 4) {
            if (!givenUserIdIsTheLoggedOne()) {
                caller = 0
            }
        }

        // Callers 5 and 13 fall back to 0 and show an information message when the user lacks
        // permission to create ads.
        if (caller == 5 || caller == 13) {
            if (!permissionRepository.hasCreateAdsPermission()) {
                caller = 0
                view?.showMessage(R.string.import_account_information_insertion)
            }
        }

        // The redirect happens only in onSaveCredentialSuccess or onSaveCredentialFailure, once
        // this save reports back.
        smartLockManager.saveCredentials(currentUser.email, password)
    }

    private fun givenUserIdIsTheLoggedOne(): Boolean {
        // Compared without regard to case, using the storeId from the launch state.
        return currentUser.storeId.equals(storeId, ignoreCase = true)
    }

    /**
     * Picks the first non-empty source: the launch email, then the current user's email, then
     * three stored preference keys in turn. The value passed on can still be null or empty when no
     * source has one.
     */
    private fun tryToFillEmail() {
        val emailToUse = when {
            !email.isNullOrEmpty() -> email
            !currentUser.email.isNullOrEmpty() -> currentUser.email
            else -> {
                var emailWithFallBacks = fileRepository.getStringInSharedPreferences("private_account_mail", null)
                if (emailWithFallBacks.isNullOrEmpty()) {
                    emailWithFallBacks = fileRepository.getStringInSharedPreferences("ad_insertion_email", null)
                }
                if (emailWithFallBacks.isNullOrEmpty()) {
                    emailWithFallBacks = fileRepository.getStringInSharedPreferences("contact_user_mail_id", null)
                }
                emailWithFallBacks
            }
        }
        view?.fillEmail(emailToUse)
    }

    private fun connect(email: String?, password: String?) {
        // The keyboard is hidden and old errors are cleared before the request, so only the new
        // outcome is shown.
        view?.hideKeyBoard()
        view?.dismissErrors()
        authenticationUseCase.authenticate(email, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CompletableObserver {
                    override fun onSubscribe(disposable: Disposable) {
                        disposables.add(disposable)
                    }

                    override fun onComplete() {
                        onLoginCompleted(password!!)
                    }

                    override fun onError(error: Throwable) {
                        view?.dismissProgress()
                        loginTracker.trackLoginFailure(caller)
                        proceed(error)

                        // Only a pair with both values non-empty is removed from smart lock.
                        if (!email.isNullOrEmpty() && !password.isNullOrEmpty()) {
                            smartLockManager.deleteInvalidCredential(email, password)
                        }

                        // Logged on every failure, after the view has been updated.
                        analyticsManager.logEvent("Login_failure", AnalyticsUtils.createErrorBundle(error))
                    }
                })
    }

    /**
     * Missing-credentials errors mark the email and password fields, login-blocking errors show
     * their service code, and anything else goes to the HTTP mapping.
     */
    private fun proceed(error: Throwable) {
        if (error is MissingCredentialsException) {
            view?.showEmailError(error.emailError)
            view?.showPasswordError(error.passwordError)
        } else if (error is LoginBlockingException) {
            view?.showTechnicalError(error.serviceCode)
        } else {
            proceedApiErrors(error)
        }
    }

    private fun proceedApiErrors(error: Throwable) {
        if (error is HttpException) {
            // 400 and 401 mean invalid credentials, 429 means too many requests, and any other
            // code or a non-HTTP error shows a generic technical error.
            when (error.code()) {
                400, 401 -> view?.showInvalidCredentialsError()
                429 -> view?.showTooManyRequestsError()
                else -> view?.showTechnicalError()
            }
        } else {
            view?.showTechnicalError()
        }
    }

    override fun onSmartLockResult(requestCode: Int, resultCode: Int, data: Intent?) {
        smartLockManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Clearing the flag means a state saved later will no longer make onInit show the generic
     * error.
     */
    override fun onRetry(email: String?, password: String?) {
        isErrorState = false
        view?.hideError()
        connect(email, password)
    }

    override fun subscribe(activity: Activity, lifecycle: Lifecycle) {
        // EventBus raises an error when an object is registered twice, so the check lets subscribe
        // be called again safely.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }

        // The last argument is false when the screen was opened from a log out.
        smartLockManager.bind(activity, lifecycle, this, !isFromLogOut)
    }

    override fun unSubscribe() {
        // clear disposes the pending requests but leaves the container usable, so a later
        // subscribe and connect still work.
        disposables.clear()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unRegister() {
        // Undoes the observer added in onInit and releases the smart lock binding made in
        // subscribe.
        this.lifecycle?.removeObserver(this)
        smartLockManager.unbind()
    }

    override fun onGetCredentialsFailure() {
        // Nothing to do
    }

    companion object {
        /**
         * Builds the initial state a caller passes to attach, in the same field order as
         * SavedState.
         */
        fun createState(
            caller: Int,
            isErrorState: Boolean,
            storeId: String?,
            adId: String?,
            isDeepLink: Boolean,
            email: String?,
            isFromLogOut: Boolean,
            packageToDeliver: Bundle?
        ): LoginContract.State = SavedState(caller, isErrorState, storeId, adId, isDeepLink, email, isFromLogOut, packageToDeliver)
    }

}
