/*
 * Sets up the app process: once injection has run, onCreate fixes global behaviour (vector
 * drawables, light theme, RxJava schedulers and error handling, cookie handling), registers
 * activity lifecycle callbacks and then clears search state and starts several services. Injected
 * fields are only populated inside super.onCreate(), so every step that reads them has to come
 * after that call. The class also serves as the WorkManager configuration provider and as Coil's
 * image loader factory. Several steps run only when a remote config value, feature flag, brand
 * setting or build type allows them.
 */
package com.fenlelia.app

import android.app.Application
import android.os.Looper
import android.webkit.CookieSyncManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.util.DebugLogger
import com.fenlelia.features.onboarding.OnBoardingActivityCallbacks
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.logger
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace
import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.PatchActivityIntentBundleClassLoader
import fr.ixvator.RxJavaUncaughtException
import fr.ixvator.application.AnalyticsUserPropertiesInitializer
import fr.ixvator.application.LoggerActivityLifecycle
import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.config.entity.AuthentRemoteFeatureFlag
import fr.ixvator.config.entity.CoreRemoteConfigs
import fr.ixvator.config.entity.PubFeatureFlags
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.TrustRemoteConfigs
import fr.ixvator.core.common.BuildType
import fr.ixvator.libraries.ralralor.RalraLorLifecycleCallback
import fr.ixvator.libraries.logouteventmanager.LogoutEventActivityCallback
import fr.ixvator.libraries.messaging.MessagingLifeCycleCallback
import fr.ixvator.libraries.notification.CrmPushLifecycleCallbacks
import fr.ixvator.libraries.pub.ConsentManagementSettingsLifecycleCallback
import fr.ixvator.libraries.pub.ConsentManagementUiLifecycleCallback
import fr.ixvator.libraries.pubinterstitial.ui.InterstitialActivityCallbacks
import fr.ixvator.libraries.pubinterstitial.ui.InterstitialLegacyActivityCallbacks
import fr.ixvator.libraries.secureinstanceidprovider.SecureInstanceIdProvider
import fr.ixvator.libraries.trustpresence.TrustPresenceConfigHelper
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.usecases.getsearchsorttype.GetSearchSortTypeUseCase
import fr.ixvator.usecases.pubsponsoredcontent.InvalidatePreviousSponsoredContentUseCase
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld
import fr.ixvator.usecases.searchrequest.CleanSearchRequestDatabaseUseCase
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.net.CookieHandler
import java.net.CookieManager
import javax.inject.Inject

abstract class PolarisApplication : DaggerApplication(), Configuration.Provider, ImageLoaderFactory {

    /**
     * Hilt entry point exposing the dagger.android injector from the singleton component, so
     * DaggerApplication can inject this class.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ApplicationInjector : AndroidInjector<PolarisApplication>

    /**
     * DaggerApplication calls this during super.onCreate(); the injector comes from Hilt's
     * singleton component instead of a separately built Dagger component.
     */
    override fun applicationInjector(): AndroidInjector<PolarisApplication> {
        val applicationInjector = EntryPoints.get(this, ApplicationInjector::class.java)
        return applicationInjector
    }

    /**
     * Passed to WorkManager through workManagerConfiguration below.
     */
    @Suppress("DEPRECATION")
    @Inject
    lateinit var delegatingWorkerFactory: DelegatingWorkerFactory

    @Inject
    lateinit var ralraLorLifecycleCallback: RalraLorLifecycleCallback

    @Inject
    lateinit var loggerActivityLifecycle: LoggerActivityLifecycle

    @Inject
    lateinit var secureInstanceIdProvider: SecureInstanceIdProvider

    @Inject
    lateinit var messagingLifecycleCallback: MessagingLifeCycleCallback

    /**
     * Lazy, so the onboarding callbacks are only created when the brand enables onboarding.
     */
    @Inject
    lateinit var onBoardingActivityCallbacks: Lazy<OnBoardingActivityCallbacks>

    /**
     * Lazy; first resolved in onCreate when the user info is set.
     */
    @Inject
    lateinit var domain: Lazy<DomainTagger>

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var firebasePerformance: FirebasePerformance

    @Inject
    lateinit var getSearchSortTypeUseCase: GetSearchSortTypeUseCase

    @Inject
    lateinit var invalidatePreviousSponsoredContentUseCase: InvalidatePreviousSponsoredContentUseCase

    @Inject
    lateinit var cleanSearchRequestDatabaseUseCase: CleanSearchRequestDatabaseUseCase

    @Inject
    lateinit var renveLioUseCase: RenveLioUseCaseOld

    @Inject
    lateinit var trustPresenceConfigHelper: TrustPresenceConfigHelper

    @Inject
    lateinit var buildType: BuildType

    @Inject
    lateinit var interstitialActivityCallbacks: InterstitialActivityCallbacks

    @Inject
    lateinit var interstitialLegacyActivityCallbacks: InterstitialLegacyActivityCallbacks

    /**
     * Lazy, so the instance is only created when its remote feature flag is enabled.
     */
    @Inject
    lateinit var logoutEventActivityCallbackProvider: Lazy<LogoutEventActivityCallback>

    @Inject
    lateinit var crmPushLifecycleCallbacks: CrmPushLifecycleCallbacks

    @Inject
    lateinit var brandConfiguration: BrandConfigurationDefaults

    @Inject
    lateinit var consentManagementSettingsLifecycleCallback: ConsentManagementSettingsLifecycleCallback

    @Inject
    lateinit var consentManagementUiLifecycleCallback: ConsentManagementUiLifecycleCallback

    @Inject
    lateinit var analyticsUserPropertiesInitializer: AnalyticsUserPropertiesInitializer

    @AddTrace(name = "application_on_create")
    override fun onCreate() {
        // Started before super.onCreate() so the time spent on injection is included; stopped at
        // the end of onCreate.
        val interactionTrace =
            FirebasePerformance.startTrace("application_on_create")
        // Performs the member injection; no lateinit field may be read before this line.
        super.onCreate()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        /* Always use the light theme */
        @Suppress("DEPRECATION")
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        /* Main thread scheduler posting its messages asynchronously */
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper(), true) }
        // Only release builds route RxJava errors that have no other handler to the logger,
        // wrapped in RxJavaUncaughtException; other builds keep RxJava's default handling.
        if (BuildType.Release === buildType) {
            RxJavaPlugins.setErrorHandler { error -> logger.report(RxJavaUncaughtException(cause = error)) }
        }
        // Initialises the legacy WebView cookie sync singleton with the application context.
        CookieSyncManager.createInstance(applicationContext)
        // Gives java.net HTTP connections a process-wide in-memory cookie store.
        CookieHandler.setDefault(CookieManager())
        registerActivityLifecycleCallbacks()
        // Resolves the lazy DomainTagger and passes it the stored user's isPart flag.
        domain.get().setUserInfo(userRepository.getUser().isPart)

        cleanDatabases()

        // Performance collection is switched on or off from remote config at each launch.
        firebasePerformance.isPerformanceCollectionEnabled =
            RemoteConfig[CoreRemoteConfigs.FirebasePerformanceEnabled]

        // The initializer is a callable object and runs once here.
        analyticsUserPropertiesInitializer()

        initPresenceSdk()
        initSecureInstanceId()
        initLocalRenveLio()
        interactionTrace.stop()
    }

    /**
     * Takes no arguments, unlike the framework overload it calls. Callbacks are dispatched in
     * registration order, so the consent callbacks receive each activity event first.
     */
    @Suppress("deprecation")
    fun registerActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(consentManagementSettingsLifecycleCallback)
        registerActivityLifecycleCallbacks(consentManagementUiLifecycleCallback)

        // Runs while callbacks are still being registered, before the interstitial callbacks are
        // added.
        invalidatePreviousSponsoredContent()

        // Interstitial callbacks are registered only when this remote config is on, and then
        // exactly one of the new or legacy implementations is chosen by the feature flag.
        if (RemoteConfig[PubRemoteConfigs.PubDecorrelateInterstitialOfSplashscreen]) {
            val interstitialActivityCallbacks: Application.ActivityLifecycleCallbacks =
                if (PubFeatureFlags.PubUseNewInterstitialManager.isEnabled()) {
                    interstitialActivityCallbacks
                } else {
                    interstitialLegacyActivityCallbacks
                }
            registerActivityLifecycleCallbacks(interstitialActivityCallbacks)
        }

        registerActivityLifecycleCallbacks(loggerActivityLifecycle)
        registerActivityLifecycleCallbacks(crmPushLifecycleCallbacks)
        // Created here rather than injected, as a new instance for each registration.
        registerActivityLifecycleCallbacks(PatchActivityIntentBundleClassLoader())
        registerActivityLifecycleCallbacks(messagingLifecycleCallback)
        registerActivityLifecycleCallbacks(ralraLorLifecycleCallback)

        if (brandConfiguration.isOnBoardingEnabled()) {
            registerActivityLifecycleCallbacks(onBoardingActivityCallbacks.get())
        }

        if (AuthentRemoteFeatureFlag.LogoutEventActivityCallback.isEnabled()) {
            registerActivityLifecycleCallbacks(
                logoutEventActivityCallbackProvider.get()
            )
        }
    }

    /**
     * Delegates straight to the use case; called from registerActivityLifecycleCallbacks.
     */
    fun invalidatePreviousSponsoredContent() {
        invalidatePreviousSponsoredContentUseCase.invalidatePreviousSponsoredContent()
    }

    /**
     * Clears saved search requests and the selected sort type on each launch.
     */
    fun cleanDatabases() {
        cleanSearchRequestDatabaseUseCase()
        getSearchSortTypeUseCase.clearSelectedSortType()
    }

    /**
     * The getter builds a new Configuration each time it is read, always with the injected
     * delegating worker factory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(delegatingWorkerFactory)
            .build()

    fun initPresenceSdk() {
        // The presence service is connected only when the remote config allows the presence status
        // to be shown.
        if (RemoteConfig[TrustRemoteConfigs.ShowUserPresenceStatus]) {
            trustPresenceConfigHelper.connectToPresenceService()
        }
    }

    fun initSecureInstanceId() {
        secureInstanceIdProvider.enforceSavedSecureInstanceId()
    }

    /**
     * Loads the saved ids from the local file asynchronously. Success only logs a debug line, and
     * a failure is reported as a new Throwable that keeps the original error as its cause.
     */
    fun initLocalRenveLio(): Disposable {
        return renveLioUseCase
            .loadRenveLioIdsFromLocalFile()
            .subscribe({ Logger.debug("Saved ads load successful") }, {
                logger.report(Throwable("Saved ads load failure", it))
            })
    }

    /**
     * Coil calls this to build the app-wide loader; only Debug builds attach a DebugLogger, and
     * other build types pass no logger.
     */
    override fun newImageLoader(): ImageLoader = ImageLoader.Builder(this)
        .logger(if (buildType == BuildType.Debug) DebugLogger() else null)
        .build()
}
