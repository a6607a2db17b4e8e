/*
 * Starts the app process. DaggerApplication fills the @Inject fields during super.onCreate, using
 * an injector that the Hilt singleton component supplies. onCreate then runs a fixed sequence of
 * start-up steps inside a Firebase performance trace: Rx setup, cookie handlers, activity
 * lifecycle callbacks, user tagging, database cleanup and SDK start-up. Consent settings load
 * asynchronously, and only their success path starts the Liberty initializer, app-launch tracking
 * and the geofencing prefetch. WorkManager takes its worker factory from this class through
 * Configuration.Provider.
 */
package fr.ixvator

import android.annotation.SuppressLint
import android.os.Looper
import android.webkit.CookieSyncManager

import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace

import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.application.AnalyticsUserPropertiesInitializer
import fr.ixvator.application.LoggerActivityLifecycle
import fr.ixvator.config.entity.CoreRemoteConfigs
import fr.ixvator.config.entity.IdentityFeatureFlags
import fr.ixvator.config.entity.PubFeatureFlags
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.User
import fr.ixvator.core.common.BuildType
import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.libraries.ralralor.RalraLorLifecycleCallback
import fr.ixvator.libraries.messaging.old.MessagingLifeCycleCallback
import fr.ixvator.libraries.notification.CrmPushLifecycleCallbacks
import fr.ixvator.libraries.pubinitializers.LibertyInitializer
import fr.ixvator.libraries.pubinterstitial.ui.InterstitialActivityCallbacks
import fr.ixvator.libraries.pubinterstitial.ui.InterstitialLegacyActivityCallbacks
import fr.ixvator.libraries.pubinterstitial.ui.LibertyInterstitialActivityCallbacks
import fr.ixvator.libraries.secureinstanceidprovider.SecureInstanceIdProvider
import fr.ixvator.libraries.trustpresence.TrustPresenceConfigHelper
import fr.ixvator.logger.logger
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCaseImpl
import fr.ixvator.usecases.getsearchsorttype.GetSearchSortTypeUseCase
import fr.ixvator.usecases.prefetchpubgeofencing.PrefetchPubGeofencingUseCase
import fr.ixvator.usecases.pubsponsoredcontent.InvalidatePreviousSponsoredContentUseCase
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld
import fr.ixvator.usecases.searchrequest.CleanSearchRequestDatabaseUseCase
import fr.ixvator.usecases.weborama.WeboramaUseCase

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers

import java.net.CookieHandler
import java.net.CookieManager

import javax.inject.Inject

import kotlin.jvm.JvmField

public abstract class LBCApplication : DaggerApplication(), Configuration.Provider {

    @Inject lateinit var buildType: BuildType
    @Inject lateinit var renveLioUseCase: RenveLioUseCaseOld
    @Inject lateinit var loggerActivityLifecycle: LoggerActivityLifecycle
    @Inject lateinit var crmPushLifecycleCallbacks: CrmPushLifecycleCallbacks
    @Inject lateinit var ralraLorLifecycleCallback: RalraLorLifecycleCallback
    @Inject lateinit var messagingLifecycleCallback: MessagingLifeCycleCallback
    @Inject lateinit var weboramaUseCase: WeboramaUseCase
    @Inject lateinit var userRepository: UserRepository
    /**
     * Wrapped in Lazy so the tagger is created only on the first get() call, which happens in
     * initTealiumUserInfo and only for a user with a storeId.
     */
    @Inject lateinit var domain: Lazy<DomainTagger>
    @Inject lateinit var interstitialActivityCallbacks: InterstitialActivityCallbacks
    @Inject lateinit var interstitialLegacyActivityCallbacks: InterstitialLegacyActivityCallbacks
    @Inject lateinit var libertyInterstitialActivityCallbacks: LibertyInterstitialActivityCallbacks
    @Inject lateinit var cleanSearchRequestDatabaseUseCase: CleanSearchRequestDatabaseUseCase
    @Inject lateinit var consentManagementUseCase: ConsentManagementUseCaseImpl
    @Inject lateinit var libertyInitializer: LibertyInitializer
    @Inject lateinit var firebasePerformance: FirebasePerformance
    @Inject lateinit var prefetchPubGeofencingUseCase: PrefetchPubGeofencingUseCase
    @Inject lateinit var invalidatePreviousSponsoredContentUseCase: InvalidatePreviousSponsoredContentUseCase
    @Inject @IsUserLoggedIn @JvmField var isUserLoggedIn: Boolean = false
    @Inject lateinit var delegatingWorkerFactory: DelegatingWorkerFactory
    @Inject lateinit var analyticsUserPropertiesInitializer: AnalyticsUserPropertiesInitializer
    @Inject lateinit var trustPresenceConfigHelper: TrustPresenceConfigHelper
    @Inject lateinit var secureInstanceIdProvider: SecureInstanceIdProvider
    @Inject lateinit var getSearchSortTypeUseCase: GetSearchSortTypeUseCase

    /**
     * DaggerApplication calls this while super.onCreate runs and uses the returned injector to
     * fill the fields above. The injector comes from the Hilt entry point declared at the bottom
     * of the class, not from a dagger.android component.
     */
    override fun applicationInjector(): AndroidInjector<LBCApplication> {
        return EntryPoints.get(this, ApplicationInjector::class.java)
    }

    @AddTrace(name = "application_on_create")
    override fun onCreate() {
        // Stopped on the last line of onCreate, so the trace covers only the synchronous start-up.
        // Consent work that completes later on another thread is not included.
        val myTrace = FirebasePerformance.startTrace("application_on_create")
        // Has to run before any injected field is read, because injection happens here. Reading a
        // lateinit field earlier throws UninitializedPropertyAccessException.
        super.onCreate()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Main thread scheduler posting asynchronous messages
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper(), true) }

        // In Release builds, undeliverable Rx errors are only logged. In other builds RxJava's
        // default handler applies, and it passes them to the thread's uncaught-exception handler.
        if (buildType == BuildType.Release) {
            RxJavaPlugins.setErrorHandler { logger.e(it) }
        }

        // Ensure that a default CookieHandler is set
        CookieSyncManager.createInstance(applicationContext)
        CookieHandler.setDefault(CookieManager())

        // Returns immediately. The steps that depend on consent run later in the subscription
        // callback.
        initConsentManagementSettings()
        invalidatePreviousSponsoredContent()

        // Liberty takes priority. The other two variants apply only when the decorrelation config
        // is true, and the feature flag picks between them. For example, Liberty false,
        // decorrelate true and flag off registers the legacy callbacks. If both configs are false,
        // no interstitial callbacks are registered.
        val useLibertyInterstitial: Boolean = RemoteConfig.repository.get(PubRemoteConfigs.PubUseLibertyInterstitial)
        when {
            useLibertyInterstitial ->
                registerActivityLifecycleCallbacks(libertyInterstitialActivityCallbacks)

            RemoteConfig.repository.get(PubRemoteConfigs.PubDecorrelateInterstitialOfSplashscreen) ->
                if (PubFeatureFlags.PubUseNewInterstitialManager.isEnabled) {
                    registerActivityLifecycleCallbacks(interstitialActivityCallbacks)
                } else {
                    registerActivityLifecycleCallbacks(interstitialLegacyActivityCallbacks)
                }
        }

        registerActivityLifecycleCallbacks(loggerActivityLifecycle)
        registerActivityLifecycleCallbacks(crmPushLifecycleCallbacks)
        registerActivityLifecycleCallbacks(PatchActivityIntentBundleClassLoader())
        registerActivityLifecycleCallbacks(messagingLifecycleCallback)
        registerActivityLifecycleCallbacks(ralraLorLifecycleCallback)

        initTealiumUserInfo(userRepository.getUser())
        cleanDatabases()

        // The remote-config value is read once, at launch.
        firebasePerformance.isPerformanceCollectionEnabled =
            RemoteConfig.repository.get(CoreRemoteConfigs.FirebasePerformanceEnabled)

        analyticsUserPropertiesInitializer()
        initPresenceSdk()
        initSecureInstanceId()
        initLocalRenveLio()
        myTrace.stop()
    }

    /**
     * The Disposable is discarded, so the subscription is never cancelled and lasts as long as the
     * process.
     */
    @SuppressLint("CheckResult")
    fun initConsentManagementSettings() {
        consentManagementUseCase.initSettings(context = this)
            .observeOn(Schedulers.computation())
            .subscribe({
                logger.i("Initialized consent management settings successfully")
                // The opt-in value is read only after initSettings has completed.
                libertyInitializer(this, consentManagementUseCase.isConsentPurposeOneOptIn())
                trackAppLaunch()
                prefetchPubGeofencingUseCase.prefetchPubGeofencing()
            }, { logger.e(it) })
    }

    fun invalidatePreviousSponsoredContent() =
        invalidatePreviousSponsoredContentUseCase.invalidatePreviousSponsoredContent()

    @SuppressLint("CheckResult")
    fun trackAppLaunch() {
        weboramaUseCase.trackAppLaunch()
    }

    /**
     * Runs on every launch. The stored search requests and the selected sort type are cleared at
     * each app start.
     */
    fun cleanDatabases() {
        cleanSearchRequestDatabaseUseCase()
        getSearchSortTypeUseCase.clearSelectedSortType()
    }

    /**
     * Only storeId comes from the argument. isPart is read from a second getUser() call. When
     * storeId is null, nothing is sent and the lazy DomainTagger is never created.
     */
    fun initTealiumUserInfo(user: User) {
        user.storeId?.let {
            domain.get().setUserInfo(it, userRepository.getUser().isPart)
        }
    }

    /**
     * Builds a new Configuration on each call, always with the injected delegating factory.
     */
    override fun getWorkManagerConfiguration() = Configuration.Builder()
        .setWorkerFactory(delegatingWorkerFactory)
        .build()

    fun initPresenceSdk() {
        // The flag is checked once at launch. Turning it on later does not connect until the next
        // process start.
        if (IdentityFeatureFlags.PROFILE_ONLINE_STATUS.isEnabled()) {
            trustPresenceConfigHelper.connectToPresenceService()
        }
    }

    fun initSecureInstanceId() {
        secureInstanceIdProvider.enforceSavedSecureInstanceId()
    }

    /**
     * onCreate ignores the returned Disposable. Success does nothing and any error is only logged.
     */
    fun initLocalRenveLio(): Disposable =
        renveLioUseCase.loadRenveLioIdsFromLocalFile()
            .subscribe(
                { },
                { logger.e(it) }
            )

    /**
     * Hilt makes the singleton component implement AndroidInjector<LBCApplication>. This lets
     * EntryPoints.get hand the component back as the application injector.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ApplicationInjector : AndroidInjector<LBCApplication>
}
