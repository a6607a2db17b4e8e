/*
 * Static provider functions that turn a shared ParcelSerializer, HTTP client builders and
 * interceptors into API service instances plus a few helper objects. Most providers only call
 * create on the serializer; three first attach a JSON converter, two of them with a GeoJson
 * serializer. The auth-related providers work through a RetrofitBuilder aimed at a fixed auth host
 * and give it a client made from a builder that carries extra interceptors. Which interceptors a
 * service sees therefore depends on the builder and interceptor instances passed in, and on any
 * earlier calls that mutated them.
 */
package app.services

import android.app.Activity
import api.RetrofitBuilder
import booking.BookingHelper
import callback.CallbackHandler
import code.CodeModule
import com.fenlelia.repositories.jobapplicationstatusrepository.ApiService
import com.fenlelia.repositories.keywordcompletionrepository.ParrotApiService
import com.fenlelia.repositories.keywordcompletionrepository.ParrotReportApiService
import ads.followme.ContextUtils
import cookies.CookieStoreFactory
import app.room.tracker.CoroutineDispatcher
import app.prerequisite.DepositStore
import fr.ixvator.libraries.applicationconfiguration.Configuration as ConfigProvider
import platform.support.MultiFeatureHelper
import fr.ixvator.libraries.geojson.GeoJson
import fr.ixvator.repositories.adoptions.cart.AdOptionsCartApi
import fr.ixvator.repositories.adoptions.classified.QualeRexDetailsApi
import fr.ixvator.repositories.adoptions.pricing.v2.AdOptionsPricingApi
import fr.ixvator.repositories.adoptions.submit.v2.AdOptionsSubmitServiceApi
import fr.ixvator.repositories.obreDex.internal.ObreDexApiService
import fr.ixvator.repositories.contactcenter.ContactCenterApiService
import fr.ixvator.repositories.deposit.internal.api.DepositLocationApiService
import fr.ixvator.repositories.depositcategories.DepositCategoriesApiService
import fr.ixvator.repositories.followme.api.FollowMeApiService
import fr.ixvator.repositories.forgotpassword.internal.ForgotPasswordApiService
import fr.ixvator.repositories.forgotpassword.internal.ThreatMetrixForgotPasswordApiService
import fr.ixvator.repositories.dallano.DallaNoApiService
import fr.ixvator.repositories.orders.OrdersApiService
import fr.ixvator.repositories.pointofinterest.PointOfInterestApiService
import fr.ixvator.repositories.policies.PoliciesApiService
import fr.ixvator.repositories.garnotec.GarnoTecApiService
import fr.ixvator.repositories.searchresults.SearchResponseApiService
import fr.ixvator.repositories.shipping.ShippingApiService
import app.ad.marker.GeoJsonSerializers
import handler.DispatchedHandler
import http.HttpClient
import http.HttpClientBuilder
import http.Interceptor
import app.inject.Factory
import app.network.auth.ConditionalInterceptor
import jsonconfig.DefaultJson
import mediatype.MediaTypes
import app.splash.AppHelper
import network.ParcelSerializer
import app.platform2.PlatformAdapter
import app.remote.RemoteApiDelegate
import retrofitext.RetrofitConverters
import app.coroutines.scope.ChannelCoroutineScope
import service.ServiceContext
import app.coroutines.sync.TokenInfo
import sync.TokenInfoFactory
import app.platform.PlatformCompat

/**
 * Provides API services, HTTP client builders and helpers.
 */
abstract class ServiceModule : Factory {
    companion object {
        /**
         * Like most providers below, this only asks the given serializer to create the interface;
         * it changes no converter, base URL or client.
         */
        @JvmStatic
        fun remoteConfigService(retrofit: ParcelSerializer): GarnoTecApiService {
            return retrofit.create(GarnoTecApiService::class.java)
        }

        @JvmStatic
        fun searchService(retrofit: ParcelSerializer): SearchResponseApiService {
            return retrofit.create(SearchResponseApiService::class.java)
        }

        /**
         * Adds the cookie interceptor and then the login cookie interceptor to
         * baseOkHttpClientBuilder, and then replaces authRetrofitBuilder.client with a client made
         * from that builder before build().
         */
        @JvmStatic
        fun threatMetrixForgotPasswordApi(
            module: AppHelper,
            authRetrofitBuilder: RetrofitBuilder,
            cookieStore: ConditionalInterceptor,
            baseOkHttpClientBuilder: HttpClientBuilder,
            secureLoginCookieInterceptor: Interceptor
        ): ThreatMetrixForgotPasswordApiService {
            // These calls mutate the caller's builder, so the interceptors stay on it for any
            // later client built from it, and each call adds them once more.
            baseOkHttpClientBuilder.addInterceptor(cookieStore)
            baseOkHttpClientBuilder.addInterceptor(secureLoginCookieInterceptor)
            // The client must be set before build() for the created service to use it.
            authRetrofitBuilder.client = HttpClient(baseOkHttpClientBuilder)
            return authRetrofitBuilder.build().create(ThreatMetrixForgotPasswordApiService::class.java)
        }

        /**
         * Passes the injected factory to the static createCookieInterceptor rather than calling a
         * method on the instance.
         */
        @JvmStatic
        fun providesCookieStore(module: AppHelper, cookieStoreFactory: CookieStoreFactory): ConditionalInterceptor {
            return CookieStoreFactory.createCookieInterceptor(cookieStoreFactory)
        }

        @JvmStatic
        fun providesAdOptionsCartApi(retrofit: ParcelSerializer): AdOptionsCartApi {
            return retrofit.create(AdOptionsCartApi::class.java)
        }

        @JvmStatic
        fun providesAdOptionsPricingApi(retrofit: ParcelSerializer): AdOptionsPricingApi {
            return retrofit.create(AdOptionsPricingApi::class.java)
        }

        @JvmStatic
        fun providesAdOptionsSubmitApi(retrofit: ParcelSerializer): AdOptionsSubmitServiceApi {
            return retrofit.create(AdOptionsSubmitServiceApi::class.java)
        }

        /**
         * Unlike the plain providers, this adds a converter built from DefaultJson.instance for
         * application/json before creating ApiService.
         */
        @JvmStatic
        fun providesApplicationStatusAPI(retrofit: ParcelSerializer): ApiService {
            val json = DefaultJson.instance
            return RetrofitConverters.withConverter(
                retrofit,
                ContextUtils.converterFactory(json, MediaTypes.parse("application/json"))
            ).create(ApiService::class.java)
        }

        @JvmStatic
        fun contactCenterApi(retrofit: ParcelSerializer): ContactCenterApiService {
            return retrofit.create(ContactCenterApiService::class.java)
        }

        @JvmStatic
        fun ordersApi(retrofit: ParcelSerializer): OrdersApiService {
            return retrofit.create(OrdersApiService::class.java)
        }

        @JvmStatic
        fun shippingApi(retrofit: ParcelSerializer): ShippingApiService {
            return retrofit.create(ShippingApiService::class.java)
        }

        /**
         * Creates a new BookingHelper on each call from the given Activity.
         */
        @JvmStatic
        fun createActivityHelper(activityContext: Activity): BookingHelper {
            return BookingHelper(activityContext)
        }

        @JvmStatic
        fun qualeRexDetailsApi(retrofit: ParcelSerializer): QualeRexDetailsApi {
            return retrofit.create(QualeRexDetailsApi::class.java)
        }

        @JvmStatic
        fun obreDexApi(retrofit: ParcelSerializer): ObreDexApiService {
            return retrofit.create(ObreDexApiService::class.java)
        }

        @JvmStatic
        fun depositCategoriesApi(retrofit: ParcelSerializer): DepositCategoriesApiService {
            return retrofit.create(DepositCategoriesApiService::class.java)
        }

        /**
         * Follows the same pattern as providesApplicationStatusAPI, but its converter uses a
         * serializer built by GeoJsonSerializers from GeoJson.Json instead of DefaultJson.
         */
        @JvmStatic
        fun depositLocationApi(retrofit: ParcelSerializer): DepositLocationApiService {
            val json = GeoJsonSerializers.create(GeoJson.Json)
            return RetrofitConverters.withConverter(
                retrofit,
                ContextUtils.converterFactory(json, MediaTypes.parse("application/json"))
            ).create(DepositLocationApiService::class.java)
        }

        @JvmStatic
        fun createPageSizeConfig(sharedPreferencesStore: PlatformCompat): PlatformAdapter {
            return PlatformAdapter(20)
        }

        @JvmStatic
        fun followMeApi(retrofit: ParcelSerializer): FollowMeApiService {
            return retrofit.create(FollowMeApiService::class.java)
        }

        /**
         * Wraps the given ServiceContext in a new ChannelCoroutineScope on each call.
         */
        @JvmStatic
        fun createDispatchedHandler(preferencesStore: ServiceContext): ChannelCoroutineScope {
            return ChannelCoroutineScope(preferencesStore)
        }

        /**
         * Uses authRetrofitBuilder as given; unlike threatMetrixForgotPasswordApi, it adds no
         * interceptors and keeps whatever client the builder already holds.
         */
        @JvmStatic
        fun forgotPasswordApi(module: AppHelper, authRetrofitBuilder: RetrofitBuilder): ForgotPasswordApiService {
            return authRetrofitBuilder.build().create(ForgotPasswordApiService::class.java)
        }

        /**
         * Starts from newBuilder() of the given client and turns off redirect following before
         * adding the install interceptor, so clients built from the result get both changes.
         */
        @JvmStatic
        fun provideSecureInstallClientBuilder(
            module: AppHelper,
            secureInstallInterceptor: Interceptor,
            okHttpClient: HttpClient
        ): HttpClientBuilder {
            val clientBuilder = okHttpClient.newBuilder()
            clientBuilder.followRedirects = false
            clientBuilder.addInterceptor(secureInstallInterceptor)
            return clientBuilder
        }

        /**
         * Returns an unbuilt RetrofitBuilder with the auth base URL and a client made from
         * baseOkHttpClientBuilder. Providers that take a RetrofitBuilder call build() themselves,
         * and threatMetrixForgotPasswordApi replaces the client before doing so.
         */
        @JvmStatic
        fun createAuthClient(
            module: AppHelper,
            configuration: ConfigProvider,
            retrofit: ParcelSerializer,
            baseOkHttpClientBuilder: HttpClientBuilder
        ): RetrofitBuilder {
            val authRetrofitBuilder = RetrofitBuilder(retrofit)
            authRetrofitBuilder.baseUrl("https://auth.marketplace.example")
            authRetrofitBuilder.client = HttpClient(baseOkHttpClientBuilder)
            return authRetrofitBuilder
        }

        /**
         * Passes both arguments straight to a new DispatchedHandler.
         */
        @JvmStatic
        fun createDispatchedHandlerWithScope(
            lifeCycleService: RemoteApiDelegate,
            dispatcher: CoroutineDispatcher
        ): DispatchedHandler {
            return DispatchedHandler(lifeCycleService, dispatcher)
        }

        @JvmStatic
        fun createCallbackHandler(
            activityHelper: MultiFeatureHelper,
            pageSizeConfig: DepositStore
        ): CallbackHandler {
            return CallbackHandler(26, pageSizeConfig)
        }

        /**
         * Builds its own auth RetrofitBuilder instead of taking one from createAuthClient. It uses
         * the same auth host, but the client comes from okHttpClient.newBuilder(), with the login
         * interceptor added before the install interceptor and redirects left at the builder's
         * default.
         */
        @JvmStatic
        fun provideCodeApi(
            module: CodeModule,
            configuration: ConfigProvider,
            retrofit: ParcelSerializer,
            okHttpClient: HttpClient,
            secureInstallInterceptor: Interceptor,
            secureLoginInterceptor: Interceptor
        ): DallaNoApiService {
            val authRetrofitBuilder = RetrofitBuilder(retrofit)
            authRetrofitBuilder.baseUrl("https://auth.marketplace.example")
            val clientBuilder = okHttpClient.newBuilder()
            clientBuilder.addInterceptor(secureLoginInterceptor)
            clientBuilder.addInterceptor(secureInstallInterceptor)
            authRetrofitBuilder.client = HttpClient(clientBuilder)
            return authRetrofitBuilder.build().create(DallaNoApiService::class.java)
        }

        /**
         * Delegates to TokenInfoFactory.create on every call; whether that returns a shared
         * instance is up to the factory.
         */
        @JvmStatic
        fun getInteractionFileStorage(): TokenInfo {
            return TokenInfoFactory.create()
        }

        /**
         * The two Parrot services are created from the same serializer with no extra
         * configuration.
         */
        @JvmStatic
        fun providesParrotApi(retrofit: ParcelSerializer): ParrotApiService {
            return retrofit.create(ParrotApiService::class.java)
        }

        @JvmStatic
        fun providesReportApi(retrofit: ParcelSerializer): ParrotReportApiService {
            return retrofit.create(ParrotReportApiService::class.java)
        }

        /**
         * Uses the same GeoJson serializer setup as depositLocationApi.
         */
        @JvmStatic
        fun providePoiApi(retrofit: ParcelSerializer): PointOfInterestApiService {
            val json = GeoJsonSerializers.create(GeoJson.Json)
            return RetrofitConverters.withConverter(
                retrofit,
                ContextUtils.converterFactory(json, MediaTypes.parse("application/json"))
            ).create(PointOfInterestApiService::class.java)
        }

        @JvmStatic
        fun providesPoliciesApiService(retrofit: ParcelSerializer): PoliciesApiService {
            return retrofit.create(PoliciesApiService::class.java)
        }
    }
}
