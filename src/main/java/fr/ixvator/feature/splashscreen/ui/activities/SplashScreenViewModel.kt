/*
 * Runs the splash screen start-up. Building the view model starts several background calls: an
 * audience-measurement call, a token refresh when a refresh token is stored, the app data download
 * and a load of locally saved ad ids. It also disables push and sends tracking events. Only the
 * download result and the user's update choices go through the StateMachine, and its output is
 * written to internalState. That setter adds the last intent's deep link, navigation target and
 * shortcut action to a GoMain state, then posts it to the observed LiveData. All subscriptions
 * share one CompositeDisposable, which is disposed in onCleared.
 */
package fr.ixvator.feature.splashscreen.ui.activities

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.crashlytics.android.Crashlytics
import fr.ixvator.common.configurations.Configuration
import fr.ixvator.common.logging.LBCLogger
import fr.ixvator.entities.deeplink.DeepLink
import fr.ixvator.navigation.NavigationTarget
import fr.ixvator.libraries.tokenprovider.TokenProvider
import fr.ixvator.notification.accengage.AccengageManager
import fr.ixvator.repositories.appsdata.entity.Version
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.splashscreen.ui.activities.internal.DownloadState
import fr.ixvator.splashscreen.ui.activities.internal.UpdateState
import fr.ixvator.splashscreen.usecases.AppsDataUseCase
import fr.ixvator.splashscreen.usecases.MediametrieUseCase
import fr.ixvator.splashscreen.usecases.entities.AppsDataResult
import fr.ixvator.splashscreen.usecases.entities.UpdateUseCaseError
import fr.ixvator.tracking.appflyer.AppFlyerManager
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumLoad
import fr.ixvator.ui.utils.DeepLinkHelper
import fr.ixvator.usecases.authentication.AuthenticationUseCase
import fr.ixvator.usecases.renvelio.RenveLioUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.sentry.Sentry
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import timber.log.Timber

/**
 * View model for the splash screen activity.
 */
class SplashScreenViewModel(
    context: Context,
    configuration: Configuration,
    appFlyerManager: AppFlyerManager,
    accengageManager: AccengageManager,
    renveLioUseCase: RenveLioUseCase,
    mediametrieUseCase: MediametrieUseCase,
    appsDataUseCase: AppsDataUseCase,
    tokenProvider: TokenProvider,
    authenticationUseCase: AuthenticationUseCase,
    referenceRepository: ReferenceRepository,
    tealiumTagger: TealiumTagger
) : ViewModel() {
    /**
     * These fields are assigned in the init block at the end of the class. Kotlin runs
     * initializers and init blocks in textual order, so link, navigationTarget and _state already
     * exist when that block starts the background calls.
     */
    private val accengageManager: AccengageManager
    private val renveLioUseCase: RenveLioUseCase
    private val mediametrieUseCase: MediametrieUseCase
    private val appsDataUseCase: AppsDataUseCase
    private val tokenProvider: TokenProvider
    private val authenticationUseCase: AuthenticationUseCase
    private val referenceRepository: ReferenceRepository
    private val tealiumTagger: TealiumTagger
    private val disposables: CompositeDisposable
    private val stateMachine: StateMachine

    /**
     * DeepLink uri.
     */
    private var link: String? = null

    /**
     * NavigationTarget.
     */
    private var navigationTarget: NavigationTarget? = null

    /**
     * ShortcutAction.
     */
    private var shortcutAction: String? = null

    /**
     * Holds the last internal [UiState], updated through [MutableLiveData.postValue].
     */
    @VisibleForTesting
    val _state = MutableLiveData<UiState?>()

    /**
     * Internal [UiState].
     */
    @VisibleForTesting
    internal var internalState: UiState? = null
        set(value) {
            // Uses UiState equality, so assigning an equal state again neither posts it nor
            // attaches extras a second time.
            if (field == value) return
            var deepLink: DeepLink? = null
            // The deep link is rebuilt from the stored link on every state change. The stored link
            // is not cleared afterwards.
            if (link != null) deepLink = DeepLinkHelper(referenceRepository, tealiumTagger).from(link!!)
            // Only GoMain carries the extras. They are set on the incoming object before it is
            // stored and posted, so observers receive them already attached. When no link was
            // recorded, setDeepLink gets null.
            if (value is UiState.GoMain) {
                val goMain = value
                goMain.setDeepLink(deepLink)
                goMain.setShortcutAction(shortcutAction)
                goMain.setNavigationTarget(navigationTarget)
            }
            field = value
            // postValue can be called from any thread and delivers on the main thread. If several
            // values are posted before the main thread runs, observers see only the last one.
            _state.postValue(value)
        }

    /**
     * Current [UiState] at any time.
     */
    val state: LiveData<UiState?>
        get() = _state

    /**
     * The result only gets logged and never changes the UI state. A failure is wrapped and
     * reported to Timber, Crashlytics and Sentry.
     */
    private fun callMedimetrie() {
        disposables.add(
            mediametrieUseCase.callMediametrie()
                .observeOn(Schedulers.computation())
                .subscribe(this::onMediametrieSuccess, this::onMediametrieFailure)
        )
    }

    private fun onMediametrieSuccess() {
        Timber.d("Mediametrie call successful")
    }

    private fun onMediametrieFailure(throwable: Throwable) {
        Timber.e(throwable, "Mediametrie call failure")
        val exception = LBCLogger.CustomLBCLoggerException("Mediametrie call failure | args = ", throwable)
        Timber.e(exception)
        Crashlytics.logException(exception)
        Sentry.capture(exception)
    }

    /**
     * The outcome is only logged, and failures are reported the same way as the other side calls.
     */
    private fun loadLocalRenveLio() {
        val renveLioIdsObservable = renveLioUseCase.loadRenveLioIdsFromLocalFile()
            .observeOn(Schedulers.computation())
        disposables.add(
            renveLioIdsObservable.subscribe(
                this::onRenveLioLoadSuccess,
                this::onRenveLioLoadFailure
            )
        )
    }

    private fun onRenveLioLoadSuccess(adIds: List<String>) {
        Timber.d("Saved ads load successful")
    }

    private fun onRenveLioLoadFailure(throwable: Throwable) {
        Timber.e(throwable, "Saved ads load failure")
        val exception = LBCLogger.CustomLBCLoggerException(
            "Saved ads load failure | args = ",
            throwable
        )
        Timber.e(exception)
        Crashlytics.logException(exception)
        Sentry.capture(exception)
    }

    /**
     * The refresh call is made only when the stored refresh token is non-null and non-empty.
     * Success or failure never changes the UI state.
     */
    private fun logUserIfPreviouslyLogged() {
        val refreshToken = tokenProvider.refreshToken
        if (!refreshToken.isNullOrEmpty()) {
            disposables.add(
                authenticationUseCase.refreshTokens()
                    .observeOn(Schedulers.computation())
                    .subscribe(this::onLoginCompleted, this::onLoginFailure)
            )
        }
    }

    private fun onLoginCompleted() {
        Timber.d("Log user call successful")
    }

    private fun onLoginFailure(throwable: Throwable) {
        Timber.e(throwable, "Log user call failure")
        val exception = LBCLogger.CustomLBCLoggerException("Log user call failure | args = ", throwable)
        Timber.e(exception)
        Crashlytics.logException(exception)
        Sentry.capture(exception)
    }

    /**
     * This is the only start-up call whose result moves the state machine. Results are observed on
     * the main thread. If nothing arrives within REQUEST_TIMEOUT_SECONDS (60), a TimeoutException
     * goes to onDownloadFailure.
     */
    private fun downloadData() {
        disposables.add(
            appsDataUseCase.downloadAppsData()
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .subscribe(this::onDownloadCompleted, this::onDownloadFailure)
        )
    }

    @VisibleForTesting
    internal fun onDownloadCompleted(result: AppsDataResult) {
        // The when has no else branch, so every AppsDataResult subtype must be mapped here for the
        // code to compile. The two update results pass their version along for the update dialog
        // callbacks.
        internalState = stateMachine.process(
            when (result) {
                is AppsDataResult.Success -> DownloadState.Success
                is AppsDataResult.UpdateAvailable -> DownloadState.ApplicationUpdateAvailable(result.version)
                is AppsDataResult.UpdateMandatory -> DownloadState.ApplicationUpdateMandatory(result.version)
            }
        )
    }

    @VisibleForTesting
    internal fun onDownloadFailure(throwable: Throwable) {
        Timber.e(throwable)
        // Each UpdateUseCaseError passes its own errorCode through. A timeout becomes TimeoutError
        // with TIMEOUT_ERROR_CODE, "E98". Any other throwable becomes UnknownError with the fixed
        // code "E99".
        internalState = stateMachine.process(
            when (throwable) {
                is UpdateUseCaseError.NoNetwork -> DownloadState.NetworkError(throwable.errorCode)
                is UpdateUseCaseError.Business -> DownloadState.Business(throwable.errorCode)
                is UpdateUseCaseError.LocalDataNotLoadable -> DownloadState.LocalDataNotLoadable(throwable.errorCode)
                is UpdateUseCaseError.Maintenance -> DownloadState.MaintenanceError(throwable.errorCode)
                is UpdateUseCaseError.Server -> DownloadState.ServerError(throwable.errorCode)
                is UpdateUseCaseError.Unknown -> DownloadState.UnknownError(throwable.errorCode)
                is TimeoutException -> DownloadState.TimeoutError(TIMEOUT_ERROR_CODE)
                else -> DownloadState.UnknownError("E99")
            }
        )
    }

    /**
     * These three callbacks turn the user's update choice into an UpdateState event for the same
     * version, which the state machine turns into the next UI state.
     */
    fun onUpdateNow(version: Version) {
        internalState = stateMachine.process(UpdateState.UpdateNow(version))
    }

    fun onUpdateLater(version: Version) {
        internalState = stateMachine.process(UpdateState.UpdateLater(version))
    }

    fun onUpdateCancel(version: Version) {
        internalState = stateMachine.process(UpdateState.UpdateCanceled(version))
    }

    /**
     * Skips the state machine and sets CloseApp directly.
     */
    fun onErrorDialogClosed() {
        internalState = UiState.CloseApp
    }

    /**
     * Save intent from onCreate or onNewIntent.
     *
     * @param intent intent
     */
    fun onNewIntent(intent: Intent) {
        // Every intent goes to the Accengage manager, whatever its action.
        accengageManager.setIntent(intent)
        val dataUri = intent.data
        val link = dataUri?.toString()
        // A link is recorded only for ACTION_VIEW with a non-empty URI. Any other intent leaves a
        // previously stored link in place. For example, a later launcher intent does not clear it.
        if (Intent.ACTION_VIEW == intent.action && !link.isNullOrEmpty()) {
            this.link = link
            // Reset intent data otherwise it will redirect each time the activity is opened.
            intent.data = null
        }
        // Both values are overwritten on every call. navigationTarget is null when the extra is
        // missing. shortcutAction is null unless the action is one of the four shortcut actions.
        navigationTarget = intent.getParcelableExtra("navigation_target")
        shortcutAction = if (intent.action == "SHORTCUT_SEARCH_ACTION"
            || intent.action == "SHORTCUT_DEPOSIT_ACTION"
            || intent.action == "SHORTCUT_DASHBOARD_ACTION"
            || intent.action == "SHORTCUT_MESSAGING_ACTION"
        ) intent.action else null
    }

    /**
     * Disposing cancels the pending subscriptions, so their callbacks do not run after the view
     * model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }


    /**
     * Gets its dependencies by injection and passes them in the view model constructor's order, in
     * which appFlyerManager comes before accengageManager.
     */
    class Factory @Inject constructor(
        private val context: Context,
        private val configuration: Configuration,
        private val accengageManager: AccengageManager,
        private val appFlyerManager: AppFlyerManager,
        private val renveLioUseCase: RenveLioUseCase,
        private val mediametrieUseCase: MediametrieUseCase,
        private val appsDataUseCase: AppsDataUseCase,
        private val tokenProvider: TokenProvider,
        private val authenticationUseCase: AuthenticationUseCase,
        private val referenceRepository: ReferenceRepository,
        private val tealiumTagger: TealiumTagger
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds a SplashScreenViewModel, using an unchecked cast to
         * T. Callers must request only this class.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return SplashScreenViewModel(
                context,
                configuration,
                appFlyerManager,
                accengageManager,
                renveLioUseCase,
                mediametrieUseCase,
                appsDataUseCase,
                tokenProvider,
                authenticationUseCase,
                referenceRepository,
                tealiumTagger
            ) as T
        }
    }

    private companion object {
        /**
         * Applies to the app data download only. The other start-up calls have no timeout.
         */
        const val REQUEST_TIMEOUT_SECONDS = 60L
        const val TIMEOUT_ERROR_CODE = "E98"
    }

    /**
     * disposables and stateMachine must be assigned before the calls below, because each call adds
     * its subscription to disposables, and the download callbacks use stateMachine.
     */
    init {
        this.accengageManager = accengageManager
        this.renveLioUseCase = renveLioUseCase
        this.mediametrieUseCase = mediametrieUseCase
        this.appsDataUseCase = appsDataUseCase
        this.tokenProvider = tokenProvider
        this.authenticationUseCase = authenticationUseCase
        this.referenceRepository = referenceRepository
        this.tealiumTagger = tealiumTagger
        disposables = CompositeDisposable()
        stateMachine = StateMachine(configuration)
        // These calls only subscribe and return, so construction does not wait for them. The
        // download result arrives later on the main thread. onNewIntent has to run before that
        // result produces GoMain for the intent's extras to be attached.
        callMedimetrie()
        logUserIfPreviouslyLogged()
        downloadData()
        loadLocalRenveLio()
        // Disable the push notifications when opening the app
        accengageManager.disablePush()

        // Runs once per view model instance. A ViewModel survives configuration changes, so
        // recreating the activity does not send these events again.
        tealiumTagger.send(TealiumLoad("splashscreen", "splashscreen"))

        appFlyerManager.reportTrackSession()
        appFlyerManager.trackEvent("accueil", null)
    }
}
