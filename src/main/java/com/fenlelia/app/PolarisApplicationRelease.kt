/*
 * Builds the app's object graph by hand on the first onCreate, then starts up the app from it in
 * initialize. The injection block reads services from the generated component and assigns them to
 * lateinit fields: worker factories, activity lifecycle callbacks, consent helpers, login and
 * presence trackers. initialize then registers those callbacks, queues a one-off search cleanup
 * job and launches startup and login-status coroutines. It also sets analytics properties and
 * makes sure an instance id exists. Every lateinit field must be assigned before initialize or the
 * provider overrides read it, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.fenlelia.app

import android.app.Application
import android.webkit.CookieSyncManager
import androidx.credentials.playservices.HiddenActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import buildtype.BuildType
import callbacks.ConsentManagementUiLifecycleCallback
import callbacks.MessagingLifecycleCallback
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader
import coil3.util.DebugLogger
import com.fenlelia.library.presencepinger.PresenceStatusHandlerImpl
import com.fenlelia.library.presencepinger.network.PresenceStatusApiService
import com.batch.android.MessagingActivity
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.internal.ads.Ns_2
import com.google.common.collect.ImmutableSet
import com.google.firebase.perf.FirebasePerformance
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity
import com.smartadserver.android.library.ui.SASInterstitialActivity
import consent.ConsentManagementHelper
import consent.ConsentManagementSettingsLifecycleCallback
import consent.LocationConsentChecker
import ralralor.RalraLorLifecycleCallback
import crmpush.CrmPushLifecycleCallbacks
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import dagger.internal.DoubleCheck
import di.ApplicationComponentImpl
import featureflags.FeatureFlag
import featureflags.FeatureFlags
import fr.ixvator.AppActivityLifecycleCallbacks
import fr.ixvator.features.ralnera.RalneraActivity
import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesActivity
import fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionActivity
import fr.ixvator.features.accountemailpart.AccountEmailPartActivity
import fr.ixvator.features.dallatra.DallaTraActivity
import fr.ixvator.features.accountpassword.AccountPasswordActivity
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberActivity
import fr.ixvator.features.galnemex.GalneMexActivity
import fr.ixvator.features.forgotpassword.ForgotPasswordComposeActivity
import fr.ixvator.features.beltanex.postauth.BeltaNexPostAuthLoadingActivity
import fr.ixvator.features.beltanex.ui.BeltaNexAppAuthActivity
import fr.ixvator.features.login.LoginActivity
import fr.ixvator.features.splashscreen.ui.activities.SplashScreenActivity
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageActivity
import fr.ixvator.libraries.customerservicewebview.internal.CustomerServiceWebViewActivity
import fr.ixvator.libraries.loginstatustracker.network.ApiService
import fr.ixvator.repositories.searchrequestmodelrepository.SearchRequestDatabaseWorker
import fr.ixvator.tracking.analytics.AnalyticsManager
import imagedecoder.ImageDecoderFactory
import interstitial.LibertyInterstitialActivityCallbacks
import java.net.CookieHandler
import java.net.CookieManager
import java.util.UUID
import javax.inject.Provider
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logger.LoggerActivityLifecycle
import loginstatustracker.LoginStatusLocalDataSource
import loginstatustracker.LoginStatusRemoteDataSource
import loginstatustracker.LoginStatusRepository
import loginstatustracker.LoginStatusTrackerManager
import logout.LogoutEventActivityCallbackProvider
import media.MediaUploader
import net.openid.appauth.RedirectUriReceiverActivity
import notification.AuthentMobileChallengeNotificationLifecycleCallback
import notification.ChallengeRepository
import notification.GetMobileChallengeUseCase
import notification.NotificationContextProvider
import presence.PresenceStatusRemoteDataSource
import presence.PresenceStatusRepository
import searchrequest.CleanSearchRequestDatabaseUseCase
import secureinstanceid.SecureInstanceIdProvider
import startup.StartupInitializer
import tracking.TrackingWorkerDelegate
import userproperties.UserPropertyKey
import workers.DatabaseWorkerFactory
import workers.LoginStatusWorkerFactory
import workers.MediaWorkerFactory
import workers.SyncWorkerFactory
import workers.TrackingWorkerFactory

class PolarisApplicationRelease :
    Application(),
    GeneratedComponentManager<Any>,
    Configuration.Provider,
    SingletonImageLoader.Factory {

    lateinit var buildType: BuildType
    lateinit var workerFactory: DelegatingWorkerFactory
    lateinit var firebasePerformance: FirebasePerformance
    lateinit var crmPushLifecycleCallbacks: CrmPushLifecycleCallbacks
    lateinit var loggerActivityLifecycle: LoggerActivityLifecycle
    lateinit var ralraLorLifecycleCallback: RalraLorLifecycleCallback
    lateinit var messagingLifecycleCallback: MessagingLifecycleCallback
    lateinit var cleanSearchRequestDatabaseUseCase: CleanSearchRequestDatabaseUseCase
    lateinit var startupInitializer: StartupInitializer
    lateinit var analyticsUserPropertiesInitializer: Ns_2
    lateinit var secureInstanceIdProvider: SecureInstanceIdProvider
    lateinit var consentManagementSettingsLifecycleCallback: ConsentManagementSettingsLifecycleCallback
    lateinit var consentManagementUiLifecycleCallback: ConsentManagementUiLifecycleCallback
    lateinit var logoutEventActivityCallbackProvider: LogoutEventActivityCallbackProvider
    lateinit var loginStatusTrackerManager: LoginStatusTrackerManager
    lateinit var authentMobileChallengeNotificationLifecycleCallback: AuthentMobileChallengeNotificationLifecycleCallback
    lateinit var presenceStatusHandler: PresenceStatusHandlerImpl
    lateinit var libertyInterstitialActivityCallbacks: LibertyInterstitialActivityCallbacks
    lateinit var coroutineScope: CoroutineScope

    var injected: Boolean = false

    /**
     * Holds a factory lambda rather than a component. The component is built from it on the first
     * generatedComponent call, with the application wrapped as its context module. Both onCreate
     * and the override below go through this manager, so they share that component.
     */
    val componentManager = ApplicationComponentManager {
        ApplicationComponentImpl(ApplicationContextModule(this))
    }

    /**
     * WorkManager reads this through Configuration.Provider and gets a fresh Configuration on each
     * read. The getter dereferences workerFactory, so a read before onCreate has assigned it
     * throws.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    /**
     * Coil calls this to build its singleton loader and registers the custom decoder factory on
     * it. The logger is chosen from buildType, which onCreate always sets to Release, so the
     * logger passed here is null.
     */
    override fun newImageLoader(context: PlatformContext): ImageLoader {
        return ImageLoader.Builder(context)
            .components {
                add(ImageDecoderFactory())
            }
            .logger(if (buildType == BuildType.Debug) DebugLogger() else null)
            .build()
    }

    /**
     * Expects onCreate to have assigned every lateinit field it touches. The trace spans the body
     * of this method only: the coroutines it launches are not awaited, so their work runs on after
     * trace.stop().
     */
    fun initialize() {
        val trace = FirebasePerformance.startTrace("application_on_create")
        super.onCreate()
        CookieSyncManager.createInstance(applicationContext)
        // Installs a JVM-wide default cookie handler. With no arguments, java.net.CookieManager
        // keeps cookies in memory and uses the accept-original-server policy.
        CookieHandler.setDefault(CookieManager())
        // Application dispatches activity events to callbacks in the order they were registered,
        // so the consent settings callback sees each event before the others listed below.
        registerActivityLifecycleCallbacks(consentManagementSettingsLifecycleCallback)
        registerActivityLifecycleCallbacks(consentManagementUiLifecycleCallback)
        registerActivityLifecycleCallbacks(libertyInterstitialActivityCallbacks)
        registerActivityLifecycleCallbacks(loggerActivityLifecycle)
        registerActivityLifecycleCallbacks(crmPushLifecycleCallbacks)
        registerActivityLifecycleCallbacks(AppActivityLifecycleCallbacks())
        registerActivityLifecycleCallbacks(messagingLifecycleCallback)
        registerActivityLifecycleCallbacks(ralraLorLifecycleCallback)
        registerActivityLifecycleCallbacks(logoutEventActivityCallbackProvider)
        registerActivityLifecycleCallbacks(authentMobileChallengeNotificationLifecycleCallback)

        // The work manager comes from the holder the use case was built with in onCreate.
        val workManager = cleanSearchRequestDatabaseUseCase.workManagerHolder.workManager
        val inputData = workDataOf(
            "TASK_TYPE_CLEAN_LIMIT" to 10,
            "TASK_TYPE_RECENT_SEARCH_CLEAN_LIMIT" to 8,
            "TASK_TYPE" to "TASK_TYPE_CLEAN"
        )
        // With KEEP, a request under the same unique name that is still pending or running is kept
        // and this new one is dropped. Repeated launches therefore never stack duplicate cleanup
        // jobs.
        workManager.enqueueUniqueWork(
            "SearchRequestDatabaseWorker",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequestBuilder<SearchRequestDatabaseWorker>()
                .setInputData(inputData)
                .build()
        )

        // Runs on the application scope taken from the component. Startup work finishes at some
        // later point, after this method has returned.
        coroutineScope.launch {
            startupInitializer.initialize()
        }

        // The flag value is cast straight to Boolean; a null or non-Boolean value throws here,
        // before collection is configured.
        val isPerformanceCollectionEnabled =
            FeatureFlags.source.getValue(FeatureFlag.FIREBASE_PERFORMANCE) as Boolean
        firebasePerformance.setPerformanceCollectionEnabled(isPerformanceCollectionEnabled)

        // Both user properties are set from Boolean values read through Provider.get() and turned
        // into strings, for example "true" or "false". A value of another type fails the cast.
        val analyticsManager = analyticsUserPropertiesInitializer.b_4 as AnalyticsManager
        analyticsManager.setUserProperty(
            UserPropertyKey.GOOGLE_PLAY_SERVICES,
            ((analyticsUserPropertiesInitializer.c as Provider<*>).get() as Boolean).toString()
        )
        analyticsManager.setUserProperty(
            UserPropertyKey.GOOGLE_PLAY_SERVICES_SPOOFED,
            ((analyticsUserPropertiesInitializer.d as Provider<*>).get() as Boolean).toString()
        )

        // The observer is added to the lifecycle of the owner given at construction, which
        // onCreate sets to ProcessLifecycleOwner. The handler then receives process-wide start and
        // stop events rather than events from a single activity.
        presenceStatusHandler.lifecycleOwner.lifecycle.addObserver(presenceStatusHandler)

        // When the provider reports no id, a random UUID string is stored under the fixed key. A
        // run where an id already exists leaves it unchanged.
        if (secureInstanceIdProvider.getInstanceId() == null) {
            val instanceId = UUID.randomUUID().toString()
            secureInstanceIdProvider.storage.putString("__Secure-InstanceId", instanceId)
        }

        // Launched on the manager's own scope, the background scope it was given in onCreate. The
        // call does not block application start.
        loginStatusTrackerManager.scope.launch {
            loginStatusTrackerManager.trackLoginStatus()
        }
        trace.stop()
    }

    /**
     * Hilt entry points ask the application for its component through this method and receive the
     * same manager-held instance that onCreate injects from.
     */
    override fun generatedComponent(): Any {
        return componentManager.generatedComponent()
    }

    override fun onCreate() {
        // Field injection runs only once
        if (!injected) {
            // The flag is set before any field is built, so a later onCreate call skips straight
            // to initialize.
            injected = true
            val component = componentManager.generatedComponent() as ApplicationComponentImpl
            val applicationContextModule = component.applicationContextModule
            // The same Release value is assigned to buildType and passed to the consent settings
            // callback below.
            val releaseBuildType = BuildType.Release
            buildType = releaseBuildType

            // Factories the WorkManager configuration delegates to
            val databaseWorkerFactory = DatabaseWorkerFactory(component.lbcDatabaseProvider.get())
            // Each worker factory is built from dependencies taken from the component once, here.
            // The sync repository is wrapped in DoubleCheck.lazy: it is created on first use and
            // cached, not at startup.
            val trackingWorkerFactory = TrackingWorkerFactory(
                TrackingWorkerDelegate(component.dispatchersProvider(), component.trackingHelper())
            )
            val syncWorkerFactory = SyncWorkerFactory(
                DoubleCheck.lazy(component.syncRepositoryProvider),
                component.syncScheduler(),
                component.syncStateRepository()
            )
            val mediaWorkerFactory = MediaWorkerFactory(
                component.mediaRepositoryProvider.get(),
                MediaUploader(component.mediaStorage())
            )
            component.configurationProvider.get()
            val okHttpClient = component.okHttpClientProvider.get()
            val secureInstallHeaderInterceptor = component.secureInstallHeaderInterceptorProvider.get()
            val retrofit = component.retrofitProvider.get()
            // Derives a separate Retrofit instance for the login-status API. It has its own base
            // URL and an OkHttp client that adds the secure-install header interceptor. Building
            // from newBuilder leaves the shared Retrofit and OkHttp clients unchanged for other
            // callers.
            val loginStatusApiService = retrofit.newBuilder()
                .baseUrl("https://auth.marketplace.example")
                .client(okHttpClient.newBuilder().addInterceptor(secureInstallHeaderInterceptor).build())
                .build()
                .create(ApiService::class.java)
            val loginStatusWorkerFactory = LoginStatusWorkerFactory(
                LoginStatusRemoteDataSource(loginStatusApiService),
                LoginStatusLocalDataSource(component.dataStoreProvider.get()),
                LoginStatusRepository(LoginStatusLocalDataSource(component.dataStoreProvider.get()))
            )
            // DelegatingWorkerFactory asks its factories in the order they were added and uses the
            // first non-null worker. If all of them return null, WorkManager falls back to its
            // default reflective worker creation.
            workerFactory = DelegatingWorkerFactory().apply {
                addFactory(databaseWorkerFactory)
                addFactory(trackingWorkerFactory)
                addFactory(syncWorkerFactory)
                addFactory(mediaWorkerFactory)
                addFactory(loginStatusWorkerFactory)
            }

            firebasePerformance = FirebasePerformance.getInstance()

            val crmPushTracker = component.crmPushTracker()
            // The expected size only pre-sizes the builder; the set grows past it. ImmutableSet
            // keeps first-insertion order and stores each class once.
            val crmPushExcludedActivities = ImmutableSet.builderWithExpectedSize<KClass<*>>(17)
                .add(RalneraActivity::class)
                .add(ConnectedDevicesActivity::class)
                .add(AccountCreationTypeSelectionActivity::class)
                .add(AccountEmailPartActivity::class)
                .add(DallaTraActivity::class)
                .add(AccountPasswordActivity::class)
                .add(AccountPhoneNumberActivity::class)
                .add(GalneMexActivity::class)
                .addAll(setOf(AdActivity::class, SASInterstitialActivity::class))
                .add(CustomerServiceWebViewActivity::class)
                .add(ForgotPasswordComposeActivity::class)
                .add(SplashScreenActivity::class)
                .add(GmsDocumentScanningDelegateActivity::class)
                .addAll(
                    setOf(
                        BeltaNexAppAuthActivity::class,
                        BeltaNexPostAuthLoadingActivity::class,
                        RedirectUriReceiverActivity::class
                    )
                )
                .addAll(setOf(LoginActivity::class, HiddenActivity::class))
                .add(HiddenActivity::class)
                .add(VerifiedPhoneNumberUsageActivity::class)
                .build()
            // The CRM push callback receives the tracker together with the set of activity classes
            // built above.
            crmPushLifecycleCallbacks = CrmPushLifecycleCallbacks(crmPushTracker, crmPushExcludedActivities)
            loggerActivityLifecycle = LoggerActivityLifecycle()
            ralraLorLifecycleCallback =
                RalraLorLifecycleCallback(component.ralraLorRepositoryProvider.get())
            // The messaging repository is passed lazily here as well, so it is only created when
            // the callback first uses it.
            messagingLifecycleCallback = MessagingLifecycleCallback(
                DoubleCheck.lazy(component.messagingRepositoryProvider),
                component.applicationScopeProvider.get()
            )
            cleanSearchRequestDatabaseUseCase = CleanSearchRequestDatabaseUseCase(component.workManagerHolder())
            startupInitializer = component.startupInitializer()
            // Built from the analytics manager and two Play Services providers; initialize reads
            // its values back to set the user properties.
            analyticsUserPropertiesInitializer = Ns_2(
                component.analyticsManager(),
                component.googlePlayServicesAvailableProvider,
                component.googlePlayServicesSpoofedProvider
            )
            secureInstanceIdProvider = component.secureInstanceIdProvider()

            // The consent manager is fetched separately for the settings callback, the helper and
            // the UI callback below. Whether these are one shared instance depends on the
            // component's scoping.
            val settingsConsentManager = component.consentManager()
            val consentNavigator = component.consentNavigator()
            val context = applicationContextModule.provideContext()
            val backgroundScope = component.backgroundScopeProvider.get()
            val helperConsentManager = component.consentManager()
            val consentRepository = component.consentRepository()
            val checkerContext = applicationContextModule.provideContext()
            val geolocationManager = component.geolocationManager()
            val locationConsentChecker = LocationConsentChecker(checkerContext, geolocationManager)
            // The helper combines the application context, background scope, consent manager and
            // repository, and a location consent checker. The checker is built from the context
            // and the geolocation manager.
            val consentManagementHelper = ConsentManagementHelper(
                context,
                backgroundScope,
                helperConsentManager,
                consentRepository,
                locationConsentChecker
            )
            consentManagementSettingsLifecycleCallback = ConsentManagementSettingsLifecycleCallback(
                settingsConsentManager,
                consentNavigator,
                consentManagementHelper,
                releaseBuildType
            )

            val uiConsentManager = component.consentManager()
            // A second, smaller set of activity classes, passed to the consent UI callback. As
            // above, the expected size is only a hint.
            val consentUiExcludedActivities = ImmutableSet.builderWithExpectedSize<KClass<*>>(3)
                .addAll(setOf(MessagingActivity::class, SplashScreenActivity::class))
                .add(GmsDocumentScanningDelegateActivity::class)
                .add(HiddenActivity::class)
                .build()
            consentManagementUiLifecycleCallback =
                ConsentManagementUiLifecycleCallback(uiConsentManager, consentUiExcludedActivities)

            // The logout callback gets the logout repository, dispatchers and navigator, plus a
            // set holding only the splash screen activity class.
            logoutEventActivityCallbackProvider = LogoutEventActivityCallbackProvider(
                component.logoutRepositoryProvider.get(),
                component.dispatchersProvider(),
                component.logoutNavigatorProvider.get(),
                ImmutableSet.of(SplashScreenActivity::class)
            )

            // The manager's background scope is the one initialize launches trackLoginStatus on.
            loginStatusTrackerManager = LoginStatusTrackerManager(
                component.workManagerProvider.get(),
                component.accountRepositoryProvider.get(),
                LoginStatusRepository(LoginStatusLocalDataSource(component.dataStoreProvider.get())),
                component.backgroundScopeProvider.get()
            )

            // The challenge callback is given the component dispatchers and, separately,
            // Dispatchers.Default. The use case inside it has its own dispatcher from the
            // component.
            authentMobileChallengeNotificationLifecycleCallback = AuthentMobileChallengeNotificationLifecycleCallback(
                component.dispatchersProvider(),
                NotificationContextProvider(applicationContextModule.provideContext()),
                GetMobileChallengeUseCase(
                    ChallengeRepository(component.challengeApiService()),
                    component.coroutineDispatcher()
                ),
                component.dataStoreProvider.get(),
                Dispatchers.Default
            )

            // The presence service is created from the shared Retrofit instance as is: unlike the
            // login-status service, it gets no separate base URL or extra interceptor.
            val presenceStatusApiService =
                component.retrofitProvider.get().create(PresenceStatusApiService::class.java)
            presenceStatusHandler = PresenceStatusHandlerImpl(
                PresenceStatusRepository(
                    component.presenceStatusStoreProvider.get(),
                    component.dispatchersProvider(),
                    PresenceStatusRemoteDataSource(presenceStatusApiService)
                ),
                component.backgroundScopeProvider.get(),
                ProcessLifecycleOwner.get()
            )

            // Resolves the Application from the context provided by the application context
            // module; the interstitial callbacks are built with it.
            val application = Contexts.getApplication(context)
            libertyInterstitialActivityCallbacks = LibertyInterstitialActivityCallbacks(
                application,
                component.interstitialManagerProvider.get(),
                component.interstitialExcludedActivities()
            )
            // Assigned last in the block; initialize launches startupInitializer on this scope.
            coroutineScope = component.applicationScopeProvider.get()
        }
        // Runs on every onCreate call, whether or not the injection block ran.
        initialize()
    }
}
