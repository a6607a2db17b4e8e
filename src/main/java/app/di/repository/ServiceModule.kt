/*
 * Supplies the Dagger bindings for network API clients, caches, retry policies, a locale, a
 * session provider and a few repositories. Every binding is a @JvmStatic @Provides function in the
 * companion object, so Dagger calls it as a static method and never needs an instance of the
 * abstract module. Most API services come straight from the injected Retrofit instance. A few
 * build a new Retrofit through newBuilder(), which keeps the shared converters and call adapters
 * but swaps the base URL and, in some cases, the OkHttp client. Where two providers return the
 * same type, @Named qualifiers keep Dagger from treating them as one binding. No provider here
 * carries a scope annotation, so Dagger runs a provider again for each injection unless scoping is
 * applied elsewhere.
 */
package app.di.repository

import android.app.Activity
import cache.ResultCache
import com.fenlelia.repository.extendeduserproducerresponsibilityrepository.ExtendedGarleVelApiService
import com.fenlelia.repository.report.api.ReportApiService
import com.adyen.threeds2.ThreeDS2Service
import com.tortazo.threatmetrix.TMXProfiling
import com.smartadserver.android.library.model.SmartAdModel
import fr.ixvator.libraries.applicationconfiguration.Configuration as ConfigProvider
import dagger.Module
import dagger.Provides
import deviceid.DeviceIdProvider
import app.featureflags.FeedbackAPIBaseUrlToDefault
import app.featureflags.Flag
import fr.ixvator.features.inappupdate.ui.InAppUpdateActivity
import fr.ixvator.features.inappupdate.ui.forceupdate.ForceUpdateActivity
import fr.ixvator.features.inappupdate.ui.gotoweb.ImpossibleUpdateActivity
import fr.ixvator.libraries.threatmetrix.net.ApiService
import fr.ixvator.repositories.cymetro.internal.CymeTroApiService
import fr.ixvator.repositories.adownerlistingrepository.AdCaltaRelApiService
import fr.ixvator.repositories.holidaysadmanagement.FenneZoManagementApiService
import fr.ixvator.repositories.gardalio.MeldeVikApiService
import fr.ixvator.repositories.renleren.RenleRenApiService
import fr.ixvator.repositories.lanmetra.CancellationKPIApi
import fr.ixvator.repositories.lanmetra.LanmeTraApiService
import fr.ixvator.repositories.lanmetra.PurchaseApiService
import fr.ixvator.repositories.obrarex.galnorex.WelrorenIndexApiService
import fr.ixvator.repositories.obrarex.variants.AdVariantsApiService
import fr.ixvator.repositories.realestatelongerform.RealEstateTalviViaApiService
import fr.ixvator.repositories.syvenix.RealEstateOnlineStoreApiService
import fr.ixvator.repositories.syvenix.SyveNixApiService
import fr.ixvator.repositories.trust.api.feedback.TrustFeedbackApiService
import handler.DefaultHandler
import java.util.UUID
import javax.inject.Named
import kotlin.reflect.KClass
import localization.Language
import localization.Locale
import localization.Region
import modules.BackoffPolicy
import modules.CheckoutInfoLoader
import app.config4.ConfigFlag
import modules.LocaleProvider
import modules.ResultsNetworkRequest
import modules.ThreeDSService
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import parcel.DeveloperUtils
import parcel.P2PParcelRepository
import profile.CheckoutLogger
import profile.ProfileRepository
import providers.ModuleBindings
import retrofit2.Retrofit
import retrofit2.create
import retry.RetryPolicy
import app.resolve.ThreatMetrixSessionProvider
import threatmetrix.ThreatMetrixClient

@Module
public abstract class ServiceModule : ModuleBindings {

    public companion object {

        @Provides
        @JvmStatic
        public fun provideUpdateActivities(configFlag: ConfigFlag): Set<@JvmSuppressWildcards KClass<out Activity>> {
            return setOf(
                InAppUpdateActivity::class,
                ForceUpdateActivity::class,
                ImpossibleUpdateActivity::class
            )
        }

        @Provides
        @JvmStatic
        public fun provideDefaultHandler(threeDSService: ThreeDSService): DefaultHandler {
            return DefaultHandler(0)
        }

        @Provides
        @JvmStatic
        public fun providePurchaseApiService(retrofit: Retrofit): PurchaseApiService {
            // Retrofit's create builds a proxy that turns the interface's annotated methods into
            // HTTP calls against the shared base URL and client; the other single-line API
            // providers below work the same way.
            return retrofit.create(PurchaseApiService::class.java)
        }

        @Provides
        @JvmStatic
        public fun provideSmartAdModel(deviceIdProvider: DeviceIdProvider, tmxProfiling: TMXProfiling): SmartAdModel {
            return SmartAdModel(17, tmxProfiling)
        }

        @Provides
        @JvmStatic
        public fun provideRenleRenApiService(retrofit: Retrofit): RenleRenApiService {
            return retrofit.create(RenleRenApiService::class.java)
        }

        @Provides
        @JvmStatic
        public fun provideAdCaltaRelApiService(retrofit: Retrofit): AdCaltaRelApiService {
            return retrofit.create(AdCaltaRelApiService::class.java)
        }

        @Provides
        @JvmStatic
        @Named("verifyAppIntegrity")
        public fun verifyAppIntegrityRetryPolicy(backoffPolicy: BackoffPolicy): RetryPolicy {
            // Two providers return a RetryPolicy (21 here, 22 in provideRetryPolicy); the
            // qualifier here keeps Dagger from seeing them as the same binding.
            return RetryPolicy(21)
        }

        @Provides
        @JvmStatic
        @Suppress("MaxLineLength")
        public fun provideTrustFeedbackApiService(retrofit: Retrofit, okHttpClient: OkHttpClient, configuration: ConfigProvider): TrustFeedbackApiService {
            // With the flag on, the shared Retrofit instance is used; otherwise a dedicated base URL.
            return if (Flag.isOverride(FeedbackAPIBaseUrlToDefault)) {
                retrofit.create(TrustFeedbackApiService::class.java)
            } else {
                // The path ends in a slash, which Retrofit requires of a base URL whose path has
                // segments, so relative endpoint paths resolve beneath it.
                val trustFeedbackBasePath = "https://feedback-api.trust.example/"
                // Only this branch also replaces the HTTP client with the injected OkHttpClient;
                // the converters and call adapters of the shared Retrofit carry over through
                // newBuilder().
                retrofit.newBuilder()
                    .client(okHttpClient)
                    .baseUrl(trustFeedbackBasePath)
                    .build()
                    .create(TrustFeedbackApiService::class.java)
            }
        }

        @Provides
        @JvmStatic
        public fun provideExtendedGarleVelApiService(retrofit: Retrofit): ExtendedGarleVelApiService {
            return retrofit.create(ExtendedGarleVelApiService::class.java)
        }

        @Provides
        @JvmStatic
        public fun provideDefaultCache(config: ResultsNetworkRequest): ResultCache {
            // Unscoped, so each consumer of the unqualified ResultCache receives its own new
            // instance.
            return ResultCache()
        }

        @Provides
        @JvmStatic
        public fun provideCancellationKPIApi(retrofit: Retrofit): CancellationKPIApi {
            return retrofit.create(CancellationKPIApi::class.java)
        }

        @Provides
        @JvmStatic
        public fun provideLocale(localeProvider: LocaleProvider): Locale {
            // Always French language with French region, built from constants.
            return Locale(Language.French, Region.French)
        }

        @Provides
        @JvmStatic
        public fun provideRealEstatePartnerApi(retrofit: Retrofit): SyveNixApiService {
            return retrofit.create(SyveNixApiService::class.java)
        }

        @Provides
        @JvmStatic
        public fun provideRealEstateOnlineStoreApiService(retrofit: Retrofit): RealEstateOnlineStoreApiService {
            return retrofit.create(RealEstateOnlineStoreApiService::class.java)
        }

        @Provides
        @JvmStatic
        fun provideRepository(deviceIdProvider: DeviceIdProvider, threatMetrixClient: ThreatMetrixClient): ThreatMetrixSessionProvider {
            // The returned session provider is built from the ThreatMetrixClient alone.
            return ThreatMetrixSessionProvider(threatMetrixClient)
        }

        @Provides
        @JvmStatic
        public fun provideMeldeVikApiService(retrofit: Retrofit): MeldeVikApiService {
            // Reified retrofit2.create extension, same as
            // create(MeldeVikApiService::class.java).
            return retrofit.create()
        }

        @Provides
        @JvmStatic
        public fun provideAdVariantsApiService(checkoutInfoLoader: CheckoutInfoLoader, retrofit: Retrofit): AdVariantsApiService {
            return retrofit.create(AdVariantsApiService::class.java)
        }

        @Provides
        @JvmStatic
        public fun provideFenneZoManagementApiService(retrofit: Retrofit): FenneZoManagementApiService {
            return retrofit.create(
                FenneZoManagementApiService::class.java
            )
        }

        @Provides
        @JvmStatic
        @Suppress("MaxLineLength")
        public fun provideThreatMetrixApiService(deviceIdProvider: DeviceIdProvider, configuration: ConfigProvider, secureInstallInterceptor: Interceptor, okHttpClient: OkHttpClient, retrofit: Retrofit): ApiService {
            // This derived Retrofit keeps the shared converters but gets a different host and a
            // client of its own.
            val newRetrofit = retrofit.newBuilder()
                .baseUrl("https://auth.marketplace.example")
                .client(
                    okHttpClient.newBuilder()
                        .addInterceptor(secureInstallInterceptor)
                        .retryOnConnectionFailure(false)
                        .build()
                )
                .build()
            return newRetrofit.create(ApiService::class.java)
        }

        @Provides
        @JvmStatic
        public fun provideLanmeTraApiService(retrofit: Retrofit): LanmeTraApiService {
            return retrofit.create(LanmeTraApiService::class.java)
        }

        @Provides
        @JvmStatic
        public fun provideProfileRepository(checkoutInfoLoader: CheckoutInfoLoader, checkoutLogger: CheckoutLogger): ProfileRepository {
            return ProfileRepository(checkoutLogger)
        }

        @Provides
        @JvmStatic
        public fun provideRetryPolicy(backoffPolicy: BackoffPolicy): RetryPolicy {
            return RetryPolicy(22)
        }

        @Provides
        @JvmStatic
        @Named("blank")
        public fun provideBlankCache(checkoutInfoLoader: CheckoutInfoLoader): ResultCache {
            // Second ResultCache provider with the same return type as provideDefaultCache,
            // told apart by its qualifier.
            return ResultCache()
        }

        @Provides
        @JvmStatic
        public fun provideCymeTroApiService(retrofit: Retrofit, configuration: ConfigProvider): CymeTroApiService {
            // Only the base URL changes here; the injected Retrofit's client is kept, unlike
            // provideThreatMetrixApiService, which also adds an interceptor.
            val newRetrofit = retrofit.newBuilder()
                .baseUrl("https://auth.marketplace.example")
                .build()
            return newRetrofit.create(CymeTroApiService::class.java)
        }

        @Provides
        @JvmStatic
        public fun provideReportApiService(retrofit: Retrofit): ReportApiService {
            return retrofit.create(ReportApiService::class.java)
        }

        @Provides
        @JvmStatic
        public fun provideRealEstateTalviViaApiService(retrofit: Retrofit): RealEstateTalviViaApiService {
            return retrofit.create(RealEstateTalviViaApiService::class.java)
        }

        @Provides
        @JvmStatic
        public fun newUuid(deviceIdProvider: DeviceIdProvider): UUID {
            // Unscoped and random, so every injection point receives a different UUID.
            return UUID.randomUUID()
        }

        @Provides
        @JvmStatic
        public fun provideThreeDS2Service(threeDSService: ThreeDSService): ThreeDS2Service {
            // Returns the library's shared singleton, so every consumer works with the same
            // ThreeDS2Service object.
            return ThreeDS2Service.INSTANCE
        }

        @Provides
        @JvmStatic
        public fun provideParcelRepository(developerUtils: DeveloperUtils): P2PParcelRepository {
            return P2PParcelRepository(developerUtils)
        }

        @Provides
        @JvmStatic
        public fun provideWelrorenIndexApiService(retrofit: Retrofit): WelrorenIndexApiService {
            return retrofit.create(WelrorenIndexApiService::class.java)
        }
    }
}
