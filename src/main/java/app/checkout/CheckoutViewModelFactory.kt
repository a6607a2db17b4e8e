/*
 * Builds a checkout view model from a CheckoutConfiguration, choosing one of four constructions by
 * the factoryType integer fixed at construction. Every path first derives the same CheckoutParams
 * from the configuration: the shopper locale comes from the configuration, or from the device when
 * that is null, and analytics data is paired with the client key. The session path returns a
 * BaseCheckoutViewModel through createCheckoutViewModel. The advanced path adds 3DS2 parameters,
 * an endpoint-backed repository chain and ThreeDS2Service.INSTANCE to build a
 * ChallengeResultListener, the instant path wires an EndpointProvider into a ComponentViewModel,
 * and every other value yields an ActionViewModel.
 */
package app.checkout

import app.providers2.ActionViewModel
import payment.adyen3ds.Adyen3DS2ComponentParams
import payment.adyen3ds.ConfigConstants
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.bridge3.DelegateBridge
import com.adyen.checkout.adyen3ds2.Adyen3DS2Configuration
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.internal.Configuration
import com.adyen.checkout.core.internal.util.LocaleProvider
import com.adyen.threeds2.ThreeDS2Service
import com.google.maps.android.compose.C
import app.room.tracker.DispatcherProvider
import app.service2.ServiceDelegate
import endpoints.toServiceEndpoints
import events.ComponentEventReporter
import app.checkout.factory.CheckoutComponentFactory
import app.media.util.FeatureHelper
import instant.ComponentViewModel
import listing.ListingItem
import app.timer.AnalyticsData
import app.timer.CheckoutDataSource
import app.timer.CheckoutParams
import provider.EndpointProvider
import app.data.remote.ApiServiceRepository
import reporting.ActionEventReporter
import repository.CitySearchRepository
import scheduling.IoDispatcher
import session.BaseCheckoutViewModel
import session.CheckoutDependencies
import app.autofill.RemoteDataSource
import threeds.challenge.ChallengeResultListener
import viewmodel.CheckoutViewModel

/**
 * factoryType defaults to SESSION; any value other than the three companion constants falls to the
 * else branch, so CheckoutViewModelFactory(5) builds an ActionViewModel.
 */
internal class CheckoutViewModelFactory(
    private val factoryType: Int = SESSION,
) : CheckoutComponentFactory {
    /**
     * The when is the whole body, so each branch's last expression is its result and must be a
     * CheckoutViewModel subtype.
     */
    override fun createComponent(
        checkoutConfiguration: CheckoutConfiguration,
        savedStateHandle: SavedStateHandle,
        application: Application,
    ): CheckoutViewModel =
        when (factoryType) {
            // The session path hands everything to createCheckoutViewModel, which repeats its own
            // locale and params setup.
            SESSION -> createCheckoutViewModel(checkoutConfiguration, savedStateHandle, application)
            ADVANCED_FLOW -> {
                val supportedKeys2 = ConfigConstants.supportedKeys
                val deviceLocale = LocaleProvider.a(application)
                // When c is null, the device locale from LocaleProvider is used instead; this
                // fallback is repeated identically in every branch.
                val shopperLocale = checkoutConfiguration.c ?: deviceLocale
                val environment = checkoutConfiguration.a
                val clientKey = checkoutConfiguration.b
                // The analytics data carries the same clientKey that CheckoutParams receives just
                // below.
                val analyticsData = AnalyticsData(checkoutConfiguration.e, clientKey)
                val order = checkoutConfiguration.d
                val checkoutComponentParams =
                    CheckoutParams(
                        shopperLocale = shopperLocale,
                        environment = environment,
                        clientKey = clientKey,
                        analyticsData = analyticsData,
                        order = order,
                    )
                // Looks up the entry in f keyed by the 3DS2 configuration class name. A missing
                // entry or a value that is not a Configuration gives null, which leaves
                // threeDS2UiCustomization and appUrl null too. A Configuration of another class
                // makes the second, nullable cast throw ClassCastException.
                val advanced3DS2ConfigurationInternal =
                    checkoutConfiguration.f[Adyen3DS2Configuration::class.java.name] as? Configuration
                        as Adyen3DS2Configuration?
                val threeDS2UiCustomization = advanced3DS2ConfigurationInternal?.f
                val appUrl = advanced3DS2ConfigurationInternal?.g
                // The same ConfigConstants.supportedKeys value is passed as the fourth
                // Adyen3DS2ComponentParams argument.
                val deviceInfoBlacklist = ConfigConstants.supportedKeys
                val adyen3DS2Params = Adyen3DS2ComponentParams(
                    checkoutComponentParams,
                    threeDS2UiCustomization,
                    appUrl,
                    deviceInfoBlacklist,
                )
                // Endpoints are derived from the configuration's environment, so the repository
                // chain below follows whatever environment the caller set.
                val serviceEndpoints = environment.toServiceEndpoints()
                val dispatcherDefault = DispatcherProvider.Default
                val dispatcherIo = IoDispatcher
                // apply sets primary to the endpoints and secondary to the IO dispatcher before
                // CitySearchRepository wraps the repository.
                val apiServiceRepository = ApiServiceRepository().apply {
                    primary = serviceEndpoints
                    secondary = dispatcherIo
                }
                // This wrapper reaches ChallengeResultListener as httpRepository.
                val clientVersionHttpRepository = CitySearchRepository(apiServiceRepository)
                val serializerSecureDataSource = RemoteDataSource(savedStateHandle)
                val applicationInfoSender2 = FeatureHelper(0)
                val lifecycleObserver1 = ServiceDelegate()
                ChallengeResultListener.Companion
                // ThreeDS2Service.INSTANCE is passed in as it is, whereas the other dependencies
                // in this branch are constructed on each call.
                val componentFlowFactory = ThreeDS2Service.INSTANCE
                // The one savedStateHandle goes both to dufService and, through RemoteDataSource,
                // to repository, so both refer to the same handle.
                ChallengeResultListener(
                    serviceCompat = DelegateBridge(),
                    dufService = savedStateHandle,
                    params = adyen3DS2Params,
                    httpRepository = clientVersionHttpRepository,
                    repository = serializerSecureDataSource,
                    serviceConnectionListener = applicationInfoSender2,
                    dataSerializer = lifecycleObserver1,
                    adyen3DS2Service = componentFlowFactory,
                    dispatcher = dispatcherDefault,
                    application = application,
                )
            }
            // The instant path builds no 3DS2 params and no dispatchers; instead it wraps the
            // endpoints in an EndpointProvider and pairs that with the client key in a
            // ListingItem.
            INSTANT -> {
                val deviceLocale = LocaleProvider.a(application)
                val shopperLocale = checkoutConfiguration.c ?: deviceLocale
                val environment = checkoutConfiguration.a
                val clientKey = checkoutConfiguration.b
                val analyticsData = AnalyticsData(checkoutConfiguration.e, clientKey)
                val order = checkoutConfiguration.d
                val checkoutComponentParams =
                    CheckoutParams(
                        shopperLocale = shopperLocale,
                        environment = environment,
                        clientKey = clientKey,
                        analyticsData = analyticsData,
                        order = order,
                    )
                // The params reach ComponentViewModel only through this CheckoutDataSource, passed
                // as checkoutComponentProvider.
                val checkoutSessionProvider2 = CheckoutDataSource(checkoutComponentParams)
                val serviceEndpoints = environment.toServiceEndpoints()
                val instantSessionDataProvider = EndpointProvider(15, serviceEndpoints)
                val executorKeys = ListingItem(instantSessionDataProvider, clientKey)
                val serviceBinderProvider = C(4)
                val applicationInfoSender2 = ServiceDelegate()
                val remoteDataSource = RemoteDataSource(savedStateHandle)
                ComponentViewModel.Companion
                val componentEventReporter2 = ComponentEventReporter()
                ComponentViewModel(
                    serviceCompat = DelegateBridge(),
                    savedStateHandle = savedStateHandle,
                    checkoutComponentProvider = checkoutSessionProvider2,
                    checkoutInstantComponentRepository = executorKeys,
                    componentViewTypeMiddleware = serviceBinderProvider,
                    serviceConnectionListener = applicationInfoSender2,
                    dataSerializer = remoteDataSource,
                    componentEventReporter = componentEventReporter2,
                )
            }
            else -> {
                // This fallback serves every other factoryType: it repeats the shared params setup
                // and returns an ActionViewModel.
                val deviceLocale = LocaleProvider.a(application)
                val shopperLocale = checkoutConfiguration.c ?: deviceLocale
                val environment = checkoutConfiguration.a
                val clientKey = checkoutConfiguration.b
                val analyticsData = AnalyticsData(checkoutConfiguration.e, clientKey)
                val order = checkoutConfiguration.d
                val checkoutComponentParams =
                    CheckoutParams(
                        shopperLocale = shopperLocale,
                        environment = environment,
                        clientKey = clientKey,
                        analyticsData = analyticsData,
                        order = order,
                    )
                val checkoutSessionProvider = CheckoutDataSource(checkoutComponentParams)
                val applicationInfoSender2 = ServiceDelegate()
                val remoteDataSource = RemoteDataSource(savedStateHandle)
                // Endpoints and dispatchers are looked up but not passed on.
                environment.toServiceEndpoints()
                DispatcherProvider.Default
                IoDispatcher
                val componentEventReporter = ActionEventReporter(13)
                ActionViewModel.Companion
                ActionViewModel(
                    serviceCompat = DelegateBridge(),
                    savedStateHandle = savedStateHandle,
                    checkoutComponentProvider = checkoutSessionProvider,
                    serviceConnectionListener = applicationInfoSender2,
                    dataSerializer = remoteDataSource,
                    componentEventReporter = componentEventReporter,
                )
            }
        }

    /**
     * Public, so callers can reach it directly and bypass factoryType; it always yields a
     * BaseCheckoutViewModel.
     */
    fun createCheckoutViewModel(
        checkoutConfiguration: CheckoutConfiguration,
        savedStateHandle: SavedStateHandle,
        application: Application,
    ): BaseCheckoutViewModel {
        // serviceEndpoints here is the configuration itself; it is read for the params and also
        // passed whole as configuration below.
        val serviceEndpoints = checkoutConfiguration
        val deviceLocale = LocaleProvider.a(application)
        val shopperLocale = serviceEndpoints.c ?: deviceLocale
        val environment = serviceEndpoints.a
        val clientKey = serviceEndpoints.b
        val analyticsData = AnalyticsData(serviceEndpoints.e, clientKey)
        val order = serviceEndpoints.d
        // The params are built inline from the same five values that the other branches pass to
        // CheckoutParams.
        val checkoutSessionProvider = CheckoutDataSource(
            CheckoutParams(
                shopperLocale = shopperLocale,
                environment = environment,
                clientKey = clientKey,
                analyticsData = analyticsData,
                order = order,
            )
        )
        return BaseCheckoutViewModel(
            serviceCompat = DelegateBridge(),
            savedStateHandle = savedStateHandle,
            configuration = serviceEndpoints,
            checkoutSessionProvider = checkoutSessionProvider,
            dependencies =
                CheckoutDependencies(),
            componentEventReporter =
                application,
        )
    }

    /**
     * These values are matched only by the when in createComponent; if two shared a value, the
     * earlier branch would always win.
     */
    internal companion object {
        internal const val SESSION = 0
        internal const val ADVANCED_FLOW = 1
        internal const val INSTANT = 2
    }
}
