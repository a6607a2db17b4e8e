/*
 * Runs a login screen. The view is attached with saved state, onInit records the display and
 * prepares the form, and user actions lead to authentication, a password reset request or part
 * account creation. A successful authenticate call shows success and passes the credentials to
 * SmartLockManager. When a remote flag selects the old flow, post-login requests are chained onto
 * that call. The Smart Lock save callbacks then either redirect or ask the view to run the
 * post-login process, whose result redirects or logs out. Failures become view errors by exception
 * type and HTTP status, and are tracked and logged. attach must come before onInit, which reads
 * caller and error state.
 */
package fr.ixvator.features.legacy.login.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.gms.auth.api.credentials.Credential

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.User
import fr.ixvator.features.legacy.login.R
import fr.ixvator.features.legacy.login.domain.RequestPasswordUseCase
import fr.ixvator.features.legacy.login.ui.lostpassword.SentLostPasswordRequestEvent
import fr.ixvator.features.legacy.login.utils.SmartLockManager
import fr.ixvator.libraries.loginprocessmanager.LoginBlockingException
import fr.ixvator.libraries.loginprocessmanager.LoginProcessManager
import fr.ixvator.libraries.logintracker.LoginTracker
import fr.ixvator.libraries.loginentities.LoginCaller
import fr.ixvator.repositories.account.exceptions.RequestPasswordError
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.usecases.adspermissionsusecase.AdsPermissionsUseCase
import fr.ixvator.usecases.authentication.AuthenticationUseCase
import fr.ixvator.usecases.authentication.MissingCredentialsException

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.net.HttpURLConnection

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.HttpException

/**
 * Presents the login contract, observes the host lifecycle so it can clean up on destroy, and
 * receives Smart Lock credential callbacks; every collaborator is injected.
 */
@Deprecated(message = "Will be replaced by native login.")
class LoginPresenter @Inject constructor(
    private val authenticationUseCase: AuthenticationUseCase,
    private val loginProcessManager: LoginProcessManager,
    private val adsPermissionsUseCase: AdsPermissionsUseCase,
    private val eventBus: EventBus,
    private val userRepository: UserRepository,
    private val smartLockManager: SmartLockManager,
    private val loginTracker: LoginTracker,
    private val requestPasswordUseCase: RequestPasswordUseCase,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val analyticsManager: AnalyticsManager,
    private val remoteConfigRepository: RemoteConfigRepository
) : LoginContract.Presenter, LifecycleObserver, SmartLockManager.SmartLockListener {

    /**
     * Nullable so that any result arriving after detach() is dropped by the safe calls used for
     * every view update.
     */
    private var view: LoginContract.View? = null
    /**
     * Read from the repository on every access; onLoginCompleted() reads it after authentication,
     * so it sees the signed-in user.
     */
    private val currentUser: User
        get() = userRepository.getUser()
    /**
     * Holds the authentication and lost-password subscriptions until unSubscribe clears them.
     */
    private val disposables = CompositeDisposable()
    /**
     * Kept only so unRegister can remove this observer again.
     */
    private var lifecycle: Lifecycle? = null
    /**
     * Drives tracking, the tips shown, the lost password code and the redirect target;
     * dismissPageAndRedirect may overwrite it with MAIN_NAVIGATION.
     */
    private var caller: LoginCaller = LoginCaller.MAIN_NAVIGATION
    /**
     * Inverted and handed to smartLockManager.bind in subscribe.
     */
    private var isFromLogOut: Boolean = false
    /**
     * Set from saved state and cleared by onRetry; getState persists whatever value it holds.
     */
    private var isErrorState: Boolean = false
    /**
     * Handed back unchanged to the view on redirect.
     */
    private var packageToDeliver: Bundle? = null

    /**
     * Copies the restored state into fields; onInit and every tracking call read them, so this
     * must run first.
     */
    override fun attach(view: LoginContract.View, state: LoginContract.State) {
        this.view = view
        this.caller = state.caller
        this.isErrorState = state.errorState
        this.isFromLogOut = state.isFromLogOut
        this.packageToDeliver = state.packageToDeliver
    }

    override fun detach() {
        view = null
    }

    /**
     * Snapshot of the current fields, so a caller already rewritten by dismissPageAndRedirect is
     * saved in its rewritten form.
     */
    override fun getState(): LoginContract.State {
        return SavedState(caller, isErrorState, isFromLogOut, packageToDeliver)
    }

    /**
     * Registers as lifecycle observer first so unRegister runs on destroy, then tracks the display
     * before filling the form.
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
        // BUYER_OFFER and DIRECT_PAYMENT share tips; any other caller, MAIN_NAVIGATION included,
        // gets the default tips.
        when (caller) {
            LoginCaller.AD_REPLY -> view?.showZalroRenTips()
            LoginCaller.PHONE_CLICK -> view?.showPhoneTips()
            LoginCaller.DEPOSIT -> view?.showDepositTips()
            LoginCaller.BUYER_OFFER, LoginCaller.DIRECT_PAYMENT -> view?.showBuyerOfferTips()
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
        // Code handed to the lost password screen, chosen from the caller
        val lostPasswordCode = when {
            // Branches are tested in order, so a caller matched by isMessagingFlow takes that code
            // before the AD_REPLY and PHONE_CLICK checks.
            LoginTracker.isMessagingFlow(caller) -> 7
            caller == LoginCaller.AD_REPLY -> 8
            caller == LoginCaller.PHONE_CLICK -> 9
            else -> 3
        }
        view?.showLostPassword(email, lostPasswordCode)
    }

    /**
     * Delivered only while this presenter is registered on the EventBus in subscribe(). A blank
     * email, meaning empty or whitespace only, reopens the lost password screen with an error and
     * makes no request.
     */
    @Subscribe
    fun onSentLostPasswordRequest(event: SentLostPasswordRequestEvent) {
        if (event.email.isBlank()) {
            val lostPasswordCode = when {
                LoginTracker.isMessagingFlow(caller) -> 7
                else -> 3
            }
            view?.showLostPasswordWithError(lostPasswordCode, R.string.legacy_login_forgotten_password_missing_mail)
            loginTracker.trackOnLostPasswordRequestError(caller)
            return
        }
        // The result is handled on the main thread. EmailError shows its own message,
        // TooManyRequest shows the spam message, and any other error shows the generic technical
        // message.
        requestPasswordUseCase.requestForgottenPassword(event.email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CompletableObserver {
                    override fun onSubscribe(disposable: Disposable) {
                        disposables.add(disposable)
                    }

                    override fun onComplete() {
                        loginTracker.trackOnLostPasswordRequestConfirmation(caller)
                        view?.showMessage(R.string.legacy_login_lost_password_success_message)
                    }

                    override fun onError(throwable: Throwable) {
                        loginTracker.trackOnLostPasswordRequestError(caller)
                        when (throwable) {
                            is RequestPasswordError.EmailError -> view?.showMessage(throwable.error)
                            is RequestPasswordError.TooManyRequest -> view?.showMessage(R.string.legacy_login_error_reset_password_spam)
                            else -> view?.showMessage(fr.ixvator.common.android.R.string.commonandroid_error_technical_issue_text)
                        }
                    }
                })
    }

    override fun onSaveCredentialSuccess() {
        // In the old flow the post-login requests already ran inside connect(), so the page can
        // close at once; otherwise the post-login process starts from here. Like the failure
        // path, this branch redirects after the deposit permission check.
        if (isOldPostLoginBehaviour()) {
            dismissPageAndRedirect()
        } else {
            view?.startPostLoginProcess()
        }
    }

    override fun onSaveCredentialFailure() {
        if (isOldPostLoginBehaviour()) {
            dismissPageAndRedirect()
        } else {
            view?.startPostLoginProcess()
        }
    }

    /**
     * Read from remote config on each call, so connect and the later Smart Lock callback each see
     * the flag value current at their own time.
     */
    private fun isOldPostLoginBehaviour(): Boolean =
        remoteConfigRepository.getBooleanValue(RemoteConfig.USE_OLD_POST_LOGIN)

    /**
     * On failure the session is logged out and the page stays open.
     */
    override fun onPostLoginFinished(success: Boolean) {
        if (success) {
            dismissPageAndRedirect()
        } else {
            authenticationUseCase.logOut()
        }
    }

    /**
     * Example: caller DEPOSIT with the create-ads permission denied redirects as MAIN_NAVIGATION,
     * and that value stays in the field and later saved state.
     */
    private fun dismissPageAndRedirect() {
        val createAdsPermission = adsPermissionsUseCase.getCreateAdsPermission()
        if (caller == LoginCaller.DEPOSIT && !createAdsPermission.isAllowed) {
            caller = LoginCaller.MAIN_NAVIGATION
        }
        view?.dismissPageAndRedirect(caller, packageToDeliver)
    }

    /**
     * A failed credential lookup leaves the form as prepared by onInit.
     */
    override fun onGetCredentialsFailure() {
    }

    /**
     * A null credential passes null email and password, so authenticate decides how missing values
     * fail.
     */
    override fun onGetCredentialsSuccess(credentials: Credential?) {
        connect(credentials?.getId(), credentials?.getPassword())
    }

    /**
     * Runs on the main thread once the whole chain has completed; currentUser is read from the
     * repository at this point, after sign-in.
     */
    fun onLoginCompleted(password: String) {
        view?.dismissProgress()
        view?.showLoginSuccessMessage(currentUser)
        loginTracker.trackLoginSuccess(caller)
        smartLockManager.saveCredentials(currentUser.getEmail(), password)
    }

    /**
     * Fallback order: the user's email, then the private account mail, the ad insertion email and
     * the contact mail preferences; the first non-empty one wins, and the last may still be null.
     */
    private fun tryToFillEmail() {
        val email: String? = if (currentUser.getEmail().isNullOrEmpty()) {
            val privateEmail = sharedPreferencesManager.get("private_account_mail", null)
            if (privateEmail.isNullOrEmpty()) {
                val professionalEmail = sharedPreferencesManager.get("ad_insertion_email", null)
                if (professionalEmail.isNullOrEmpty()) {
                    sharedPreferencesManager.get("contact_user_mail_id", null)
                } else {
                    professionalEmail
                }
            } else {
                privateEmail
            }
        } else {
            currentUser.getEmail()
        }
        view?.fillEmail(email)
    }

    @VisibleForTesting
    internal fun connect(email: String?, password: String?) {
        view?.dismissErrors()
        val completable = authenticationUseCase.authenticate(email, password)
        val postLoginCompletable = if (isOldPostLoginBehaviour()) {
            loginProcessManager.launchPostLoginRequests(isManual = true)
        } else {
            Completable.complete()
        }
        // andThen subscribes to the post-login requests only after authentication completes; an
        // error from either step goes to onError, and onLoginCompleted is then skipped.
        completable.andThen(postLoginCompletable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CompletableObserver {
                    override fun onSubscribe(disposable: Disposable) {
                        disposables.add(disposable)
                    }

                    override fun onComplete() {
                        onLoginCompleted(password!!)
                    }

                    // The error is shown and tracked first; the Smart Lock credential is deleted
                    // only when both email and password are non-empty.
                    override fun onError(error: Throwable) {
                        view?.dismissProgress()
                        loginTracker.trackLoginFailure(caller)
                        proceed(error = error)
                        if (!email.isNullOrEmpty() && !password.isNullOrEmpty()) {
                            smartLockManager.deleteInvalidCredential(email, password)
                        }
                        analyticsManager.logEvent("Login_failure", createErrorBundle(error))
                    }
                })
    }

    /**
     * The exception class is always recorded; the message is added only when non-empty, so an
     * exception with a null message yields a bundle holding only Exception_class.
     */
    private fun createErrorBundle(exception: Throwable): Bundle {
        val bundle = Bundle()
        bundle.putString("Exception_class", exception.javaClass.simpleName)
        val exceptionMessage = exception.message
        if (!exceptionMessage.isNullOrEmpty()) {
            bundle.putString("Exception_message", exceptionMessage)
        }
        return bundle
    }

    /**
     * Validation and blocking errors carry their own details for the view; everything else falls
     * through to HTTP status mapping.
     */
    private fun proceed(error: Throwable) {
        when (error) {
            is MissingCredentialsException -> {
                view?.showEmailError(error.emailError)
                view?.showPasswordError(error.passwordError)
            }

            is LoginBlockingException -> {
                view?.showTechnicalError(error.getServiceCode())
            }

            else -> proceedApiErrors(error)
        }
    }

    /**
     * Statuses 400 and 401 show invalid credentials, 403 shows a blocked account and 429 shows too
     * many requests. Any other status, and any error that is not an HttpException, shows a
     * technical error without a service code.
     */
    private fun proceedApiErrors(error: Throwable) {
        if (error is HttpException) {
            when (error.code()) {
                HttpURLConnection.HTTP_BAD_REQUEST, HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    view?.showInvalidCredentialsError()
                }

                HttpURLConnection.HTTP_FORBIDDEN -> {
                    view?.showBlockedAccountError()
                }

                429 -> {
                    view?.showTooManyRequestsError()
                }

                else -> {
                    view?.showTechnicalError()
                }
            }
        } else {
            view?.showTechnicalError()
        }
    }


    override fun onSmartLockResult(requestCode: Int, resultCode: Int, data: Intent?) {
        smartLockManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Clears the stored error state before reconnecting, so state saved afterwards no longer
     * restores the error banner.
     */
    override fun onRetry(email: String?, password: String?) {
        isErrorState = false
        view?.hideError()
        connect(email, password)
    }

    /**
     * The isRegistered check keeps repeated calls from registering twice, which EventBus rejects
     * with an exception.
     */
    override fun subscribe(activity: Activity, lifecycle: Lifecycle) {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
        smartLockManager.bind(activity, lifecycle, this, isFromLogOut.not())
    }

    /**
     * Clearing disposes in-flight requests so their callbacks never run, while the container stays
     * usable for a later subscribe.
     */
    override fun unSubscribe() {
        disposables.clear()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    /**
     * Called by the lifecycle on destroy; removes this observer and releases Smart Lock, while
     * disposables and EventBus are handled by unSubscribe.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun unRegister() {
        lifecycle?.removeObserver(this)
        smartLockManager.unbind()
    }

    companion object {
        /**
         * Builds the same SavedState type that getState returns, so callers can create the initial
         * state that attach expects.
         */
        fun createState(
            caller: LoginCaller,
            isErrorState: Boolean,
            isFromLogOut: Boolean,
            packageToDeliver: Bundle?
        ): LoginContract.State = SavedState(caller, isErrorState, isFromLogOut, packageToDeliver)
    }
}
