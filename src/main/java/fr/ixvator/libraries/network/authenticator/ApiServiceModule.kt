/*
 * Supplies Retrofit services, OkHttp clients and builders, call adapter factories and a few
 * helpers through static provider functions that build what they return from injected objects.
 * Most services come straight from the shared Retrofit. The location and shape services add a
 * GeoJson converter, and two others copy the Retrofit with a different base URL or client.
 * Authentication services follow a chain: provideSecureInstallClientBuilder yields a client
 * builder, and provideAuthRetrofitBuilder turns it into a Retrofit builder on the auth host. The
 * login providers then add interceptors to the builders they receive before building. Only
 * provideManagedService keeps state across calls, in a lazily created component stored on
 * ManagedServiceFactory.
 */
package fr.ixvator.libraries.network.authenticator

import android.content.Context
import app.network2.ApiAdapter
import app.ads.tracking.ApiCallWrapper
import app.network.cache.CacheControlInterceptor
import calladapter.CallAdapterFactory
import com.fenlelia.repositories.useraccounttype.UserAccountTypeApiService
import common.RetrofitConverters
import app.environment.ConfigProvider
import contextmodule.ContextModule
import converter.JsonConverterFactory
import app.interop.AppFacade
import fr.ixvator.libraries.geojson.GeoJson
import fr.ixvator.repositories.discoveryp2pvehicle.DiscoveryP2PVehicleApiService
import fr.ixvator.repositories.location.AdDetailShapeApiService
import fr.ixvator.repositories.location.LocationApiService
import fr.ixvator.repositories.location.LocationApiService2
import fr.ixvator.repositories.location.ShapeApiService
import fr.ixvator.repositories.login.internal.api.LoginApiService
import fr.ixvator.repositories.login.internal.api.PreLoginApiService
import fr.ixvator.repositories.login.internal.api.SocialLoginApiService
import fr.ixvator.repositories.login.internal.api.ThreatMetrixLoginApiService
import fr.ixvator.repositories.login.internal.api.ThreatMetrixSocialLoginApiService
import fr.ixvator.repositories.p2pbundlerepository.bundleactivation.BundleSellerPreferenceApiService
import fr.ixvator.repositories.p2pbundlerepository.obmeno.BundleSellerDiscountApiService
import fr.ixvator.repositories.p2pbundlerepository.bundlelist.BundleListApiService
import fr.ixvator.repositories.p2pbundlerepository.eligibility.BundleEligibilityApiService
import fr.ixvator.repositories.predefinedmessages.PredefinedMessagesApiService
import fr.ixvator.repositories.zensatix.ZensaTixApiService
import fr.ixvator.repositories.zensatix.VisualZensaTixApiService
import fr.ixvator.repositories.zensatix.VisualZensaTixApiServiceOld
import inject.ProviderFactory
import app.inject.ScopedProvider
import app.network.auth.ConditionalInterceptor
import jsonformat.JsonFormats
import managercomponent.ManagedServiceComponent
import managerfactory.ManagedService
import managerfactory.ManagedServiceFactory
import managerprovider.ManagedServiceProvider
import modules.DeliveryAddressSerializer
import app.config4.RemoteConfigKey
import app.config4.RemoteFlag
import modules.SecureNetworkModule
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import app.platform2.PlatformAdapter
import retrofit2.Retrofit
import tracking3.PaymentTracker
import tracking3.TrackerActionHandler

abstract class ApiServiceModule : ProviderFactory {

    companion object {
        @JvmStatic
        fun provideLocationApiService(retrofit: Retrofit): LocationApiService {
            // The GeoJson Json format is wrapped in a converter factory for application/json
            // bodies. The service is created from the Retrofit that
            // RetrofitConverters.withConverterFactory returns, not from the Retrofit passed in.
            val json = JsonFormats.from(GeoJson.Json)
            return RetrofitConverters.withConverterFactory(
                retrofit,
                JsonConverterFactory.create(json, "application/json".toMediaType()),
            ).create(LocationApiService::class.java)
        }

        @JvmStatic
        fun provideShapeApiService(retrofit: Retrofit): ShapeApiService {
            // Same GeoJson converter setup as provideLocationApiService.
            val json = JsonFormats.from(GeoJson.Json)
            return RetrofitConverters.withConverterFactory(
                retrofit,
                JsonConverterFactory.create(json, "application/json".toMediaType()),
            ).create(ShapeApiService::class.java)
        }

        @JvmStatic
        fun provideAdDetailShapeApiService(retrofit: Retrofit): AdDetailShapeApiService {
            // Same GeoJson converter setup as provideLocationApiService.
            val json = JsonFormats.from(GeoJson.Json)
            return RetrofitConverters.withConverterFactory(
                retrofit,
                JsonConverterFactory.create(json, "application/json".toMediaType()),
            ).create(AdDetailShapeApiService::class.java)
        }

        @JvmStatic
        fun provideLocationApiService2(retrofit: Retrofit): LocationApiService2 {
            // Same GeoJson converter setup as provideLocationApiService.
            val json = JsonFormats.from(GeoJson.Json)
            return RetrofitConverters.withConverterFactory(
                retrofit,
                JsonConverterFactory.create(json, "application/json".toMediaType()),
            ).create(LocationApiService2::class.java)
        }

        @JvmStatic
        fun provideVisualZensaTixApiService(
            module: RemoteFlag,
            retrofit: Retrofit,
        ): VisualZensaTixApiService {
            // Created directly on the injected Retrofit, so it shares that instance's base URL,
            // client and converters.
            return retrofit.create(VisualZensaTixApiService::class.java)
        }

        @JvmStatic
        fun provideVisualZensaTixApiServiceOld(
            module: RemoteFlag,
            retrofit: Retrofit,
            configuration: ConfigProvider,
        ): VisualZensaTixApiServiceOld {
            // newBuilder copies the injected Retrofit's client, converters and call adapters, and
            // only the base URL is replaced. The injected instance keeps its own host.
            return retrofit.newBuilder()
                .baseUrl("https://api.visual-search.p10n.example")
                .build()
                .create(VisualZensaTixApiServiceOld::class.java)
        }

        /**
         * Created directly on the injected Retrofit. The same holds for the next five providers
         * and for provideUserAccountTypeApiService.
         */
        @JvmStatic
        fun provideBundleSellerPreferenceApiService(retrofit: Retrofit): BundleSellerPreferenceApiService {
            return retrofit.create(BundleSellerPreferenceApiService::class.java)
        }

        @JvmStatic
        fun providePredefinedMessagesApiService(retrofit: Retrofit): PredefinedMessagesApiService {
            return retrofit.create(PredefinedMessagesApiService::class.java)
        }

        @JvmStatic
        fun provideBundleSellerDiscountApiService(retrofit: Retrofit): BundleSellerDiscountApiService {
            return retrofit.create(BundleSellerDiscountApiService::class.java)
        }

        @JvmStatic
        fun provideBundleListApiService(retrofit: Retrofit): BundleListApiService {
            return retrofit.create(BundleListApiService::class.java)
        }

        @JvmStatic
        fun provideBundleEligibilityApiService(retrofit: Retrofit): BundleEligibilityApiService {
            return retrofit.create(BundleEligibilityApiService::class.java)
        }

        @JvmStatic
        fun provideZensaTixApiService(retrofit: Retrofit): ZensaTixApiService {
            return retrofit.create(ZensaTixApiService::class.java)
        }

        @JvmStatic
        fun provideDiscoveryP2PVehicleApiService(
            facade: AppFacade,
            retrofit: Retrofit,
        ): DiscoveryP2PVehicleApiService {
            // Both the Retrofit and the facade's OkHttpClient are copied, so the cache and
            // interceptor added here apply only to this service.
            val retrofitBuilder = retrofit.newBuilder()
            val clientBuilder = (facade.okHttpClient as OkHttpClient).newBuilder()
            // A null cache from the provider leaves this client without a response cache.
            clientBuilder.cache((facade.cacheProvider as ScopedProvider<*>).get() as Cache?)
            // As a network interceptor it sees responses coming from the network before the cache
            // stores them.
            clientBuilder.addNetworkInterceptor(CacheControlInterceptor())
            // Without this call, the copied Retrofit would keep the injected Retrofit's client and
            // ignore the cache setup.
            retrofitBuilder.client(clientBuilder.build())
            return retrofitBuilder.build().create(DiscoveryP2PVehicleApiService::class.java)
        }

        @JvmStatic
        fun provideAuthRetrofitBuilder(
            module: SecureNetworkModule,
            retrofit: Retrofit,
            configuration: ConfigProvider,
            clientBuilder: OkHttpClient.Builder,
        ): Retrofit.Builder {
            // Starting from a copy keeps the injected converters and call adapters, while the base
            // URL points at the auth host.
            val retrofitBuilder = retrofit.newBuilder()
            retrofitBuilder.baseUrl("https://auth.marketplace.example")
            // build() snapshots the interceptors added so far. Later additions to the same builder
            // take effect only when a provider rebuilds the client and sets it again, as the login
            // providers do.
            retrofitBuilder.client(clientBuilder.build())
            // Returned unbuilt so each login provider can set its own client first.
            return retrofitBuilder
        }

        @JvmStatic
        fun provideSecureInstallClientBuilder(
            module: SecureNetworkModule,
            okHttpClient: OkHttpClient,
            secureInstallInterceptor: Interceptor,
        ): OkHttpClient.Builder {
            val builder = okHttpClient.newBuilder()
            // With redirects off, a 3xx response is handed back to the caller instead of being
            // followed.
            builder.followRedirects(false)
            // Interceptors run in the order added, so this one sees each request before any
            // interceptor the login providers append.
            builder.addInterceptor(secureInstallInterceptor)
            return builder
        }

        @JvmStatic
        fun provideSecuredOkHttpClient(
            secureInstallHeaderInterceptor: Interceptor,
            okHttpClient: OkHttpClient,
        ): OkHttpClient {
            // Caching is disabled and any authenticator from the base client is replaced by
            // Authenticator.NONE, so a 401 through this client is returned without a retry.
            return okHttpClient
                .newBuilder()
                .cache(null)
                .authenticator(Authenticator.NONE)
                .addInterceptor(secureInstallHeaderInterceptor)
                .build()
        }

        /**
         * The four call adapter factories share one ApiCallWrapper and differ only in the integer
         * they pass, 0 to 3.
         */
        @JvmStatic
        fun provideFirstCallAdapterFactory(apiCallWrapper: ApiCallWrapper): CallAdapterFactory {
            return CallAdapterFactory(apiCallWrapper, 0)
        }

        @JvmStatic
        fun provideSecondCallAdapterFactory(apiCallWrapper: ApiCallWrapper): CallAdapterFactory {
            return CallAdapterFactory(apiCallWrapper, 1)
        }

        @JvmStatic
        fun provideThirdCallAdapterFactory(apiCallWrapper: ApiCallWrapper): CallAdapterFactory {
            return CallAdapterFactory(apiCallWrapper, 2)
        }

        @JvmStatic
        fun provideFourthCallAdapterFactory(apiCallWrapper: ApiCallWrapper): CallAdapterFactory {
            return CallAdapterFactory(apiCallWrapper, 3)
        }

        /**
         * Builds with whatever client is currently set on the auth Retrofit builder and adds no
         * interceptor.
         */
        @JvmStatic
        fun provideLoginApiService(
            module: RemoteConfigKey,
            retrofitBuilder: Retrofit.Builder,
        ): LoginApiService = retrofitBuilder.build().create(LoginApiService::class.java)

        @JvmStatic
        fun provideSocialLoginApiService(
            module: DeliveryAddressSerializer,
            retrofitBuilder: Retrofit.Builder,
            clientBuilder: OkHttpClient.Builder,
            secureLoginCookieInterceptor: Interceptor,
        ): SocialLoginApiService {
            // The cookie interceptor is appended to the received builder. The client is then
            // rebuilt and set, since the client built earlier would not contain it.
            clientBuilder.addInterceptor(secureLoginCookieInterceptor)
            retrofitBuilder.client(clientBuilder.build())
            return retrofitBuilder.build().create(SocialLoginApiService::class.java)
        }

        @JvmStatic
        fun provideThreatMetrixLoginApiService(
            module: RemoteConfigKey,
            retrofitBuilder: Retrofit.Builder,
            clientBuilder: OkHttpClient.Builder,
            conditionalInterceptor: ConditionalInterceptor,
            secureLoginCookieInterceptor: Interceptor,
        ): ThreatMetrixLoginApiService {
            // On the way out, the conditional interceptor sees each request before the cookie
            // interceptor does.
            clientBuilder.addInterceptor(conditionalInterceptor)
            clientBuilder.addInterceptor(secureLoginCookieInterceptor)
            retrofitBuilder.client(clientBuilder.build())
            return retrofitBuilder.build().create(ThreatMetrixLoginApiService::class.java)
        }

        @JvmStatic
        fun provideThreatMetrixSocialLoginApiService(
            module: DeliveryAddressSerializer,
            retrofitBuilder: Retrofit.Builder,
            clientBuilder: OkHttpClient.Builder,
            conditionalInterceptor: ConditionalInterceptor,
        ): ThreatMetrixSocialLoginApiService {
            // Only the conditional interceptor is added here, with no cookie interceptor.
            clientBuilder.addInterceptor(conditionalInterceptor)
            retrofitBuilder.client(clientBuilder.build())
            return retrofitBuilder.build().create(ThreatMetrixSocialLoginApiService::class.java)
        }

        @JvmStatic
        fun providePreLoginApiService(
            module: RemoteFlag,
            retrofitBuilder: Retrofit.Builder,
            clientBuilder: OkHttpClient.Builder,
            conditionalInterceptor: ConditionalInterceptor,
            secureLoginCookieInterceptor: Interceptor,
        ): PreLoginApiService {
            // Same interceptor order as provideThreatMetrixLoginApiService: conditional first,
            // then cookie.
            clientBuilder.addInterceptor(conditionalInterceptor)
            clientBuilder.addInterceptor(secureLoginCookieInterceptor)
            retrofitBuilder.client(clientBuilder.build())
            return retrofitBuilder.build().create(PreLoginApiService::class.java)
        }

        @JvmStatic
        fun provideConditionalInterceptor(
            module: SecureNetworkModule,
            apiAdapter: ApiAdapter,
        ): ConditionalInterceptor = ApiAdapter.createConditionalInterceptor(apiAdapter)

        @JvmStatic
        fun provideTrackerActionHandler(
            module: SecureNetworkModule,
            paymentTracker: PaymentTracker,
        ): TrackerActionHandler {
            return TrackerActionHandler(paymentTracker)
        }

        @JvmStatic
        fun provideUserAccountTypeApiService(retrofit: Retrofit): UserAccountTypeApiService {
            return retrofit.create(UserAccountTypeApiService::class.java)
        }

        @JvmStatic
        fun providePlatformAdapter(): PlatformAdapter {
            return PlatformAdapter(27)
        }

        @JvmStatic
        fun provideManagedService(context: Context): ManagedService {
            // The component is created once and shared, guarded by the factory's class lock.
            val component: ManagedServiceComponent = synchronized(ManagedServiceFactory::class.java) {
                // Checking inside the lock means concurrent first calls create exactly one
                // component.
                if (ManagedServiceFactory.component == null) {
                    // The component outlives this call, so the application context is stored
                    // whenever it exists.
                    val contextModule = ContextModule(context.applicationContext ?: context)
                    ManagedServiceFactory.component = ManagedServiceComponent(contextModule)
                }
                ManagedServiceFactory.component
            }
            // Each call asks the shared component's provider again, and casts the result to
            // ManagedService.
            return (component.serviceProvider as ManagedServiceProvider).provide() as ManagedService
        }
    }
}
