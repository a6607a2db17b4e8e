/*
 * Provides dependency-injection factory functions, each a @JvmStatic member of the companion
 * object and callable as a static method of ServiceModule. Most turn a shared Retrofit into typed
 * API service proxies; two first copy that Retrofit through newBuilder so that only their own
 * service gets an extra converter. Others read required arguments from a SavedStateHandle, build
 * tracking helpers, open the Android keystore, and use a feature flag to pick one of two
 * repository implementations. The providers share no state. They connect only through their
 * parameters, so providesFormController takes the kinds of values that getDynamicFormState,
 * provideDynamicFormApiService and provideAppScopeCoroutineContext return.
 */
package app.account.marker

import android.security.keystore.KeyProperties
import androidx.lifecycle.SavedStateHandle
import app.autofill.RemoteDataSource
import app.featureflags.ZalraRixInMemoryAnswersRepository
import app.inject.MessageHandler
import app.login4.ServiceFactory
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import credentials.CredentialsTrackerModule
import dagger.Lazy
import deposit.steps.DynamicFormRepository
import domaintracking.DomainTracker
import eventsmodule.EventTrackingModule
import eventtracker.EventDomainTracker
import formstate.FormStateDelegate
import fr.ixvator.features.daltavel.DaltaVelEntryPoint
import fr.ixvator.libraries.credentialstracker.ApiService
import fr.ixvator.repositories.argus.api.ArgusApiService
import fr.ixvator.repositories.obvenex.api.ai.DepositAiDescriptionApiService
import fr.ixvator.repositories.obvenex.api.classifieds.ZalraRixClassifiedApiService
import fr.ixvator.repositories.obvenex.api.config.DynamicFormApiService
import fr.ixvator.repositories.obvenex.api.draft.DepositOnlineDraftApiService
import fr.ixvator.repositories.obvenex.api.photo.DepositPhotoApiService
import fr.ixvator.repositories.obvenex.api.shipping.DepositShippingApiService
import fr.ixvator.repositories.obvenex.api.suggestions.DepositSuggestedCriteriaApiService
import fr.ixvator.repositories.installmentssimulationrepository.ApiService as InstallmentsSimulationApiService
import fr.ixvator.repositories.isbn.IsbnApiService
import fr.ixvator.repositories.messagingaccess.MessagingAccessApiService
import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.SenderFormService
import fr.ixvator.repositories.pubfetchmapmarkerrepository.PubFetchMapMarkerApiService
import fr.ixvator.repositories.userinfo.UserCardApiService
import fr.ixvator.usecases.ewallet.model.EWalletBalance
import helpermodule.TrackingHelperModule
import inject.ModuleFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import keystore.KeyParameters
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.create
import secondaryevents.SecondaryEventTrackingModule
import trackerconfig.TrackerConfiguration
import trackingevents.TrackingEventGroup
import trackinghelper.DomainTrackingHelper
import transactions.TransactionsStatesProvider
import transactionsmodule.TransactionsModule
import uihelpers.TrackingHelper

/**
 * Providers for services, repositories and helpers. Where a provider takes a `module`
 * parameter, it is the instance of the module that owns that provider.
 */
abstract class ServiceModule : ModuleFactory {

    companion object {

        @JvmStatic
        fun provideSourceHolder(source: Source): SourceHolder = SourceHolder(source)

        @JvmStatic
        fun provideDaltaVelEntryPointSource(handle: SavedStateHandle): String {
            // requireNotNull throws IllegalArgumentException when "entry_point_args" is absent, so
            // this binding fails while it is being resolved rather than later.
            val entryPoint = requireNotNull(handle.get<DaltaVelEntryPoint>("entry_point_args"))
            // A present entry point whose source is null still fails here, with a
            // NullPointerException from !!.
            return entryPoint.source!!
        }

        /**
         * The handle must contain "ewalletBalance"; if it does not, requireNotNull throws when the
         * dependency is created.
         */
        @JvmStatic
        fun provideEWalletBalance(handle: SavedStateHandle): EWalletBalance =
            requireNotNull(handle.get<EWalletBalance>("ewalletBalance"))

        /**
         * Passes the fixed integer 2 along with the tracker it receives.
         */
        @JvmStatic
        fun provideDomainTrackingHelper(module: TrackingHelperModule, domainTracker: DomainTracker): DomainTrackingHelper =
            DomainTrackingHelper(domainTracker, 2)

        /**
         * This provider and the next differ only in the owning module type and the trailing
         * integer, 1 here and 2 there, so the two EventDomainTracker instances differ by that
         * value alone.
         */
        @JvmStatic
        fun provideEventDomainTracker(
            module: EventTrackingModule,
            domainTracker: DomainTracker,
            trackingEventGroup: TrackingEventGroup
        ): EventDomainTracker =
            EventDomainTracker(domainTracker, trackingEventGroup, 1)

        @JvmStatic
        fun provideSecondaryEventDomainTracker(
            module: SecondaryEventTrackingModule,
            domainTracker: DomainTracker,
            trackingEventGroup: TrackingEventGroup
        ): EventDomainTracker =
            EventDomainTracker(domainTracker, trackingEventGroup, 2)

        /**
         * newBuilder copies the shared Retrofit, so the replaced base URL and the added converter
         * affect only this service. Retrofit uses the first converter factory that can handle a
         * type, and factories added here come after any already registered on the shared instance.
         */
        @JvmStatic
        fun provideCredentialsApiService(
            module: CredentialsTrackerModule,
            json: Json,
            configuration: TrackerConfiguration,
            retrofit: Retrofit
        ): ApiService =
            retrofit.newBuilder()
                .baseUrl("https://auth.marketplace.example")
                .addConverterFactory(module.formatFactory(json).asConverterFactory("application/json".toMediaType()))
                .build()
                .create(ApiService::class.java)

        // ==========================================================
        // API
        // ==========================================================

        @JvmStatic
        fun provideArgusApiService(retrofit: Retrofit) =
            retrofit.create(ArgusApiService::class.java)

        /**
         * Retrofit.create returns a dynamic proxy whose methods are driven by the interface's
         * annotations, using the shared instance's base URL and converters unchanged.
         */
        @JvmStatic
        fun provideInstallmentsSimulationApiService(retrofit: Retrofit): InstallmentsSimulationApiService =
            retrofit.create(InstallmentsSimulationApiService::class.java)

        /**
         * Create an instance of the [IsbnApiService]
         */
        @JvmStatic
        fun provideIsbnApiService(retrofit: Retrofit): IsbnApiService =
            retrofit.create(IsbnApiService::class.java)

        /**
         * Create an instance of the [DynamicFormApiService]
         */
        @JvmStatic
        fun provideDynamicFormApiService(retrofit: Retrofit): DynamicFormApiService =
            retrofit.create()

        /**
         * The reified retrofit2.create extension infers the interface from the declared return
         * type, so it is the same as create(ZalraRixClassifiedApiService::class.java). The
         * providers below use it the same way.
         */
        @JvmStatic
        fun provideZalraRixClassifiedApiService(retrofit: Retrofit): ZalraRixClassifiedApiService =
            retrofit.create()

        @JvmStatic
        fun provideDepositShippingApiService(retrofit: Retrofit): DepositShippingApiService =
            retrofit.create()

        @JvmStatic
        fun provideDepositSuggestedCriteriaApiService(retrofit: Retrofit): DepositSuggestedCriteriaApiService =
            retrofit.create()

        @JvmStatic
        fun provideDepositPhotoApiService(retrofit: Retrofit): DepositPhotoApiService =
            retrofit.create()

        @JvmStatic
        fun provideDepositAiDescriptionApiService(retrofit: Retrofit): DepositAiDescriptionApiService =
            retrofit.create()

        @JvmStatic
        fun provideSenderFormService(retrofit: Retrofit): SenderFormService =
            retrofit.create()

        @JvmStatic
        fun provideUserCardApiService(retrofit: Retrofit): UserCardApiService =
            retrofit.create()

        @JvmStatic
        fun provideMessagingAccessApiService(retrofit: Retrofit): MessagingAccessApiService =
            retrofit.create()

        /**
         * Keeps the shared base URL and adds a converter built from the given Json, which runs
         * after any converters already on the shared instance.
         */
        @JvmStatic
        fun provideDepositOnlineDraftApiService(
            retrofit: Retrofit,
            json: Json
        ): DepositOnlineDraftApiService =
            retrofit.newBuilder().addConverterFactory(
                json.asConverterFactory("application/json".toMediaType())
            ).build().create(DepositOnlineDraftApiService::class.java)

        /**
         * Json(from = json) builds a new configuration from the given one and leaves the original
         * instance unchanged.
         */
        @JvmStatic
        fun provideDraftJson(json: Json): Json =
            Json(from = json) {
                // With this set, response fields that have no matching property are skipped
                // instead of making decoding throw.
                ignoreUnknownKeys = true
            }

        @JvmStatic
        fun providePubFetchMapMarkerApiService(retrofit: Retrofit): PubFetchMapMarkerApiService =
            retrofit.create()

        /**
         * The flag is read each time this provider runs, and because both candidates are Lazy,
         * only the chosen one is ever built.
         */
        @JvmStatic
        fun selectDepositAnswersRepository(
            depositAnswersRepositoryV1: Lazy<DynamicFormRepository>,
            depositAnswersRepositoryV2: Lazy<DynamicFormRepository>,
        ): DynamicFormRepository =
            when (ZalraRixInMemoryAnswersRepository.instance.isEnabled()) {
                // Example: isEnabled() returns true, so only depositAnswersRepositoryV2.get() runs
                // and V1 is never instantiated.
                true -> depositAnswersRepositoryV2.get()
                false -> depositAnswersRepositoryV1.get()
            }

        @JvmStatic
        fun loadKeyStore(module: KeyParameters): KeyStore {
            // The "AndroidKeyStore" provider stores keys in platform-backed storage instead of in
            // a file owned by the app.
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            // A KeyStore must be loaded before use, otherwise its methods throw KeyStoreException.
            // The Android keystore takes null because there is no stream or password to read.
            keyStore.load(null)
            return keyStore
        }

        /**
         * The generator must be initialized with a parameter spec before generateKeyPair. Keys it
         * produces are created inside the Android keystore under the alias given in that spec.
         */
        @JvmStatic
        fun getEcKeyPairGenerator(module: KeyParameters): KeyPairGenerator =
            KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")

        @JvmStatic
        fun getDynamicFormState(
            delegate: FormStateDelegate,
            trackingHelper: TrackingHelper
        ): RemoteDataSource {
            // The object is built first and then given its delegate, so callers receive it already
            // wired.
            val stateValue = RemoteDataSource()
            stateValue.delegate = delegate
            return stateValue
        }

        /**
         * Bundles the form API service, the RemoteDataSource state holder and the ServiceFactory
         * into one MessageHandler.
         */
        @JvmStatic
        fun providesFormController(
            dynamicFormApiService: DynamicFormApiService,
            dynamicFormState: RemoteDataSource,
            dispatcherProvider: ServiceFactory,
        ): MessageHandler =
            MessageHandler(dynamicFormApiService, dynamicFormState, dispatcherProvider)

        /**
         * Every call creates a new ServiceFactory with the fixed argument 0.
         */
        @JvmStatic
        fun provideAppScopeCoroutineContext(): ServiceFactory = ServiceFactory(0)

        /**
         * Every call creates a new TrackingHelper with the fixed argument 0.
         */
        @JvmStatic
        fun provideAppScopeCoroutineScope(): TrackingHelper = TrackingHelper(0)

        /**
         * Creates the provider with the fixed argument 7.
         */
        @JvmStatic
        fun providesDefaultTransactionsStatesProvider(module: TransactionsModule): TransactionsStatesProvider =
            TransactionsStatesProvider(7)
    }
}
