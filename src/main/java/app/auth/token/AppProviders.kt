/*
 * Builds the app's shared dependencies from static factory functions in a companion object. The
 * network chain is wired through parameters: provideOkHttpClient attaches the Cache returned by
 * provideCacheFromFile. provideRetrofit then turns that client, a Json instance and a BuildVariant
 * into a Retrofit instance. Other factories wrap platform singletons or build a new object on each
 * call. Two functions return constant lookup tables: one ties consent scopes to purposes and the
 * other ties tracking vendors to partners.
 */
package app.auth.token

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.bookmarks.ui.CompositeHelper
import app.cache.HttpCacheProvider
import app.config8.BuildVariant
import app.consent7.AdSquarePartner
import app.consent7.AmazonPartner
import app.consent7.AudienceMeasurementPurpose
import app.consent7.ConsentPurposeSpec
import app.consent7.ConsentScope
import app.consent7.CookiesPurposeOne
import app.consent7.CreateAdsProfilePurpose
import app.consent7.CriteoPartner
import app.consent7.FacebookPartner
import app.consent.FirstPartyVendor
import app.consent7.GeolocationDataPurpose
import app.consent7.GoogleAdsPartner
import app.consent7.GoogleAnalyticsPartner
import app.consent7.HappyDemicsPartner
import app.consent7.HawkPartner
import app.consent7.ImproveProductPurpose
import app.consent7.KairosFireVendor
import app.consent7.LinkedInVendor
import app.consent7.M6Vendor
import app.consent7.MarketResearchPurpose
import app.consent7.MeasureAdPerformancePurpose
import app.consent7.ValtevioVendor
import app.consent7.MobsuccessVendor
import app.consent7.Partner
import app.consent7.PersonalizedAdsPurpose
import app.consent7.PersonalizedMarketingPurpose
import app.consent7.PrebidVendor
import app.consent7.PricePurpose
import app.consent7.RetencyVendor
import app.consent7.SelectBasicAdsPurpose
import app.consent7.SnapchatVendor
import app.consent7.Tf1Vendor
import app.consent7.TiktokVendor
import app.consent7.TrackingVendor
import app.consent7.UserExperienceVendor
import app.consent7.WeboramaVendor
import app.consent7.XandrVendor
import app.datastore.AuthentDataStore
import app.datastore.DataStoreFactory
import app.environment.ConfigProvider
import app.inject.InjectionModule
import app.json.EnumAdapterFactory
import app.navigation.NavigatorProvider
import app.network.NetworkModule
import app.network.adapter.ResponseCallAdapterFactory
import app.platform.PlatformCompat
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import fr.ixvator.libraries.network.authenticator.AuthorizerTokenAuthenticator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.io.File
import java.util.concurrent.TimeUnit

public abstract class AppProviders : InjectionModule {
    public companion object {
         @JvmStatic
         public fun provideSharedPreferences(name: PlatformCompat, context: Context): SharedPreferences {
             // Mode 0 is Context.MODE_PRIVATE and the file name is a constant, so every call opens
             // the same preferences file.
             return context.getSharedPreferences("fr.ixvator", 0)
        }
         @JvmStatic
         public fun provideTypedStore(module: NetworkModule, factory: DataStoreFactory): DataStore<Preferences> {
             val storeInfo = AuthentDataStore.info
             // Both arguments come from the one AuthentDataStore.info descriptor, so the store's
             // settings are defined there rather than here.
             return factory.createDataStore(storeInfo.fetch, storeInfo.emit)
        }
         @JvmStatic
         public fun provideCoroutineScope(dispatcher: CoroutineDispatcher): CoroutineScope {
             // SupervisorJob stops one failing child coroutine from cancelling the scope and its
             // other children; a plain Job would cancel them all.
             return CoroutineScope(SupervisorJob() + dispatcher)
        }
         @JvmStatic
         public fun provideEmptyModule(creator: CompositeHelper) {
        }
         @JvmStatic
         public fun provideConfigurationBuilder(): ConfigProvider {
             // Builds a new ConfigProvider on every call.
             return ConfigProvider()
        }
         @JvmStatic
         public fun getFirebaseReference(): FirebaseRemoteConfig {
             // Returns the instance tied to the default FirebaseApp, so Firebase must be
             // initialised before this is first called.
             return FirebaseRemoteConfig.getInstance()
        }
         @JvmStatic
         public fun provideCacheFromFile(module: NetworkModule, file: File): Cache {
             // Created once for the first file given, then reused
             return HttpCacheProvider.holder.getInstance(file)
        }
         @JvmStatic
         public fun getBuildType(): BuildVariant {
             // Hard-coded to Release, so when this value reaches provideRetrofit the Debug check
             // there is false and eager validation stays off.
             return BuildVariant.Release
        }
         @JvmStatic
         public fun provideOkHttpClient(module: NetworkModule, cache: Cache, refreshTokenAuthenticator: AuthorizerTokenAuthenticator, setupInterceptors: Set<@JvmSuppressWildcards Interceptor>, interceptors: Set<@JvmSuppressWildcards Interceptor>, headerInterceptors: Set<@JvmSuppressWildcards Interceptor>, processorInterceptors: Set<@JvmSuppressWildcards Interceptor>, debuggerInterceptors: Set<@JvmSuppressWildcards Interceptor>, networkInterceptors: Set<@JvmSuppressWildcards Interceptor>): OkHttpClient {
             OkHttpClient.Builder().let { uriBuilder ->
                 uriBuilder.connectTimeout(30L, TimeUnit.SECONDS)
                 uriBuilder.readTimeout(30L, TimeUnit.SECONDS)
                 uriBuilder.pingInterval(30L, TimeUnit.SECONDS)
                 // OkHttp calls the authenticator when a response is 401, letting it return a new
                 // request to retry or null to give up.
                 uriBuilder.authenticator(refreshTokenAuthenticator)
                 // Application interceptors run in the order they are added. The groups therefore
                 // run setup, general, header, processor, then debugger, and within a group the
                 // order is the Set's iteration order.
                 setupInterceptors.forEach {
                     uriBuilder.addInterceptor(interceptor = it)
                }
                 interceptors.forEach {
                     uriBuilder.addInterceptor(interceptor = it)
                }
                 headerInterceptors.forEach {
                     uriBuilder.addInterceptor(interceptor = it)
                }
                 processorInterceptors.forEach {
                     uriBuilder.addInterceptor(interceptor = it)
                }
                 debuggerInterceptors.forEach {
                     uriBuilder.addInterceptor(interceptor = it)
                }
                 // Network interceptors run only once a connection is used, so they see the
                 // request as sent on the wire and are skipped for responses served from the
                 // cache.
                 networkInterceptors.forEach {
                     uriBuilder.addNetworkInterceptor(interceptor = it)
                }
                 uriBuilder.cache(cache = cache)
                 // This return sits inside the inline let lambda, so it returns from
                 // provideOkHttpClient itself with the built client.
                 return uriBuilder.build()
            }
        }
         // Purposes that each consent scope depends on
         @JvmStatic
         public fun provideConsentMapping(): Map<ConsentScope, Set<ConsentPurposeSpec>> {
             // Scopes may share purposes. PrivacyServices needs PricePurpose and
             // PersonalizedMarketingPurpose, while PrivacyPromo needs only PricePurpose, and four
             // scopes depend on AudienceMeasurementPurpose.
             return mapOf(ConsentScope.Cookie to setOf(CookiesPurposeOne), ConsentScope.PrivacyServices to setOf(PricePurpose, PersonalizedMarketingPurpose), ConsentScope.PrivacyPromo to setOf(PricePurpose), ConsentScope.PrivacyComm to setOf(PersonalizedMarketingPurpose), ConsentScope.PrivacyUserExp to setOf(UserExperienceVendor), ConsentScope.PrivacyUserMode to setOf(AudienceMeasurementPurpose), ConsentScope.PerformanceMonitoring to setOf(AudienceMeasurementPurpose, UserExperienceVendor), ConsentScope.IsLimitedAdTracking to setOf(AudienceMeasurementPurpose), ConsentScope.DataCollection to setOf(AudienceMeasurementPurpose), ConsentScope.PersonalizedAds to setOf(PersonalizedAdsPurpose), ConsentScope.BasicAds to setOf(SelectBasicAdsPurpose), ConsentScope.CreateAdProfile to setOf(CreateAdsProfilePurpose), ConsentScope.MeasureAdPerformance to setOf(MeasureAdPerformancePurpose), ConsentScope.MarketResearch to setOf(MarketResearchPurpose), ConsentScope.ImproveProduct to setOf(ImproveProductPurpose), ConsentScope.GeolocationData to setOf(GeolocationDataPurpose))
        }
         @JvmStatic
         public fun provideRetrofit(module: NetworkModule, configuration: ConfigProvider, okHttpClient: OkHttpClient, json: Json, buildVariant: BuildVariant): Retrofit {
             // Service interfaces are validated eagerly only for the Debug variant. Converter
             // factories are consulted in the order added and the first one that handles a type
             // wins, so the kotlinx Json converter comes last, after EnumAdapterFactory.
             return Retrofit.Builder().validateEagerly(buildVariant == BuildVariant.Debug).baseUrl("https://api.classifieds.example").addCallAdapterFactory(ResponseCallAdapterFactory(0)).addConverterFactory(oi0.d_2(2)).addConverterFactory(EnumAdapterFactory).addConverterFactory(json.asConverterFactory("application/json".toMediaType())).client(okHttpClient).build()
        }
         @JvmStatic
         public fun provideTokenHolder(tokenProvider: NavigatorProvider): AccessTokenProvider {
             // Builds a new AccessTokenProvider around the given NavigatorProvider on each call.
             return AccessTokenProvider(tokenProvider)
        }
         // Partners covered by each tracking vendor
         @JvmStatic
         public fun provideTrackerVendors(): Map<TrackingVendor, Set<Partner>> {
             // A partner may be listed under several vendors, and one vendor groups fourteen
             // partners while the rest map to one or three; a lookup for an absent vendor returns
             // null.
             return mapOf(TrackingVendor.Weborama to setOf(WeboramaVendor), TrackingVendor.Flavored to setOf(FirstPartyVendor,WeboramaVendor,GoogleAdsPartner), TrackingVendor.TrackedWeborama to setOf(RetencyVendor,MobsuccessVendor,HappyDemicsPartner,GoogleAdsPartner,XandrVendor,KairosFireVendor,AdSquarePartner,FacebookPartner,SnapchatVendor,HawkPartner,LinkedInVendor,TiktokVendor,Tf1Vendor,M6Vendor), TrackingVendor.GoogleAdvertisingProduct to setOf(GoogleAdsPartner), TrackingVendor.GoogleAnalytics to setOf(GoogleAnalyticsPartner), TrackingVendor.Criteo to setOf(CriteoPartner), TrackingVendor.Prebid to setOf(PrebidVendor), TrackingVendor.Amazon to setOf(AmazonPartner), TrackingVendor.Valtevio to setOf(ValtevioVendor))
        }
    }
}
