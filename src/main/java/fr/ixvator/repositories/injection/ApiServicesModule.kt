/*
 * Dagger module that turns Retrofit service interfaces into ready HTTP clients for the rest of the
 * app. Most providers take a shared Retrofit picked by a qualifier ("Authenticated",
 * "Unauthenticated" or "AuthenticatedNoLoggingExtendedTimeout") and just call create with the
 * interface class. A few build their own Retrofit from a qualified OkHttpClient, either to plug in
 * a custom Gson adapter (account personal data, shapes) or to point at a different base URL from
 * Configuration (Weborama, vendor list), always with RxJava2 calls defaulting to the io scheduler.
 * Mediametrie instead copies the unauthenticated Retrofit and swaps only its base URL, and
 * ZalroRenApiService is bound twice under the companion's names. No provider carries a scope
 * annotation, so Dagger calls them again for each injection, and the self-built ones create a
 * fresh Gson and Retrofit every time.
 */
package fr.ixvator.repositories.injection

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import fr.ixvator.common.configurations.Configuration
import fr.ixvator.core.account.AbstractPersonalData
import fr.ixvator.repositories.abuse.messaging.MessagingAbuseApiService
import fr.ixvator.repositories.account.AccountApiService
import fr.ixvator.repositories.account.adapters.PersonalDataAdapter
import fr.ixvator.repositories.ixbevel.iban.IbanApiService
import fr.ixvator.repositories.dalrotix.common.api.PublishedClassifiedApiService
import fr.ixvator.repositories.adoptions.AdOptionsPricingApiService
import fr.ixvator.repositories.adprovider.AdProviderApiService
import fr.ixvator.repositories.zalroren.ZalroRenApiService
import fr.ixvator.repositories.attachment.AuthenticatedAttachmentApiService
import fr.ixvator.repositories.attachment.UnauthenticatedAttachmentApiService
import fr.ixvator.repositories.authentication.AuthenticationApiService
import fr.ixvator.repositories.categories.api.CategoriesApiService
import fr.ixvator.repositories.channel.ChannelApiService
import fr.ixvator.repositories.consentmanagement.vendorlist.remote.VendorListApiService
import fr.ixvator.repositories.dashboardads.DashboardAdsSearchApiService
import fr.ixvator.repositories.discovery.adaroundme.TalneRexApiService
import fr.ixvator.repositories.discovery.adsuggestion.DiscoveryAdSuggestionsApiService
import fr.ixvator.repositories.discovery.topcategories.TopCategoriesApiService
import fr.ixvator.repositories.endpoints.escrow.account.EscrowAccountApiService
import fr.ixvator.repositories.endpoints.parrot.ParrotApiService
import fr.ixvator.repositories.kyc.KYCApiService
import fr.ixvator.repositories.mediametrie.MediametrieApiService
import fr.ixvator.repositories.metrics.MetricsEventApiService
import fr.ixvator.repositories.newdeposit.api.DepositClassifiedApiService
import fr.ixvator.repositories.newdeposit.api.DepositFieldsApiService
import fr.ixvator.repositories.newdeposit.api.DepositLocationApiService
import fr.ixvator.repositories.newdeposit.api.DepositPaymentOrderApiService
import fr.ixvator.repositories.newdeposit.api.DepositPhotoApiService
import fr.ixvator.repositories.notification.NotificationApiService
import fr.ixvator.repositories.p2directpayment.DirectPaymentApiService
import fr.ixvator.repositories.p2pbuyeroffer.P2PBuyerOfferApiService
import fr.ixvator.repositories.p2pcategories.P2PCategoriesApiService
import fr.ixvator.repositories.permissions.PermissionApiService
import fr.ixvator.repositories.prostores.ProStoresApiService
import fr.ixvator.repositories.recognition.RecognitionApiService
import fr.ixvator.repositories.renvelio.RenveLioApiService
import fr.ixvator.repositories.search.SearchApiService
import fr.ixvator.repositories.shape.ShapeApiService
import fr.ixvator.repositories.shape.adapters.ApiShapeDeserializer
import fr.ixvator.repositories.shape.result.AbstractApiShape
import fr.ixvator.repositories.shipping.ShippingApiService
import fr.ixvator.repositories.norroTra.NorroTraApiService
import fr.ixvator.repositories.soyouz.SoyouzApiService
import fr.ixvator.repositories.takeout.TakeoutApiService
import fr.ixvator.repositories.weborama.WeboramaApiService

import io.reactivex.schedulers.Schedulers

import javax.inject.Named

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provides all APIs services
 */
@Module(
    includes = [
        FormMultiMapModule::class,
    ]
)
/**
 * Listing FormMultiMapModule in includes brings its bindings into any component that installs this
 * module, so the two modules never have to be added separately.
 */
class ApiServicesModule {

    @Provides
    fun providePermissionApiService(@Named("Authenticated") retrofit: Retrofit): PermissionApiService =
        retrofit.create(PermissionApiService::class.java)

    @Provides
    fun provideAuthenticationApiService(@Named("Authenticated") retrofit: Retrofit): AuthenticationApiService =
        retrofit.create(AuthenticationApiService::class.java)

    /**
     * The authenticated OkHttpClient is injected here rather than the authenticated Retrofit, so
     * that this service gets its own Gson converter while still sending requests through the
     * authenticated client.
     */
    @Provides
    fun provideAccountApiService(
        configuration: Configuration,
        @Named("Authenticated") okHttpClient: OkHttpClient
    ): AccountApiService {
        // registerTypeHierarchyAdapter applies PersonalDataAdapter to AbstractPersonalData and to
        // every subclass of it, not only the exact type; serializeNulls makes Gson write null
        // properties as JSON null instead of dropping them, so a request field set to null reaches
        // the server as "field": null.
        val gson = GsonBuilder()
            .registerTypeHierarchyAdapter(AbstractPersonalData::class.java, PersonalDataAdapter())
            .serializeNulls()
            .create()

        // createWithScheduler(Schedulers.io()) makes each returned Rx type subscribe on the io
        // scheduler by default, so callers do not need a subscribeOn for the network work;
        // Retrofit requires the base URL to end with a slash and throws IllegalArgumentException
        // while building if it does not.
        return Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .baseUrl(configuration.apiBaseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(AccountApiService::class.java)
    }

    /**
     * Metrics events use the unauthenticated Retrofit, so they do not depend on the user being
     * signed in through the authenticated client.
     */
    @Provides
    fun provideMetricsEventApiService(@Named("Unauthenticated") retrofit: Retrofit): MetricsEventApiService =
        retrofit.create(MetricsEventApiService::class.java)

    @Provides
    fun provideNotificationApiService(@Named("Authenticated") retrofit: Retrofit): NotificationApiService =
        retrofit.create(NotificationApiService::class.java)

    @Provides
    fun provideRenveLioApiService(@Named("Authenticated") retrofit: Retrofit): RenveLioApiService =
        retrofit.create(RenveLioApiService::class.java)

    @Provides
    fun provideProStoresApiService(@Named("Unauthenticated") retrofit: Retrofit): ProStoresApiService =
        retrofit.create(ProStoresApiService::class.java)

    @Provides
    fun provideSearchApiService(@Named("Unauthenticated") retrofit: Retrofit): SearchApiService =
        retrofit.create(SearchApiService::class.java)

    /**
     * Built like the account service but on the unauthenticated OkHttpClient, and without
     * serializeNulls, so null fields are left out of serialized JSON as Gson does by default.
     */
    @Provides
    fun provideShapeApiService(configuration: Configuration, @Named("Unauthenticated") okHttpClient: OkHttpClient): ShapeApiService {
        // ApiShapeDeserializer is registered for AbstractApiShape and all of its subtypes, which
        // lets responses declared with the abstract type be turned into concrete shape objects.
        val gson = GsonBuilder()
            .registerTypeHierarchyAdapter(AbstractApiShape::class.java, ApiShapeDeserializer())
            .create()

        return Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .baseUrl(configuration.apiBaseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ShapeApiService::class.java)
    }

    @Provides
    fun provideSoyouzApiService(@Named("Unauthenticated") retrofit: Retrofit): SoyouzApiService =
        retrofit.create(SoyouzApiService::class.java)

    @Provides
    fun provideRecognitionApiService(@Named("Unauthenticated") retrofit: Retrofit): RecognitionApiService =
        retrofit.create(RecognitionApiService::class.java)

    /**
     * Unlike the account and shape services, this one reuses the injected shared Gson and only
     * changes the host, taking its base URL from configuration.weboramaUrl instead of apiBaseUrl.
     */
    @Provides
    fun provideWeboramaApiService(
        gson: Gson,
        configuration: Configuration,
        @Named("Unauthenticated") okHttpClient: OkHttpClient
    ): WeboramaApiService =
        Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .baseUrl(configuration.weboramaUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(WeboramaApiService::class.java)

    @Provides
    fun provideTakeoutApiService(@Named("Authenticated") retrofit: Retrofit): TakeoutApiService =
        retrofit.create(TakeoutApiService::class.java)

    @Provides
    fun provideNorroTraApiService(@Named("Unauthenticated") retrofit: Retrofit): NorroTraApiService =
        retrofit.create(NorroTraApiService::class.java)

    @Provides
    fun provideDashboardAdsSearchApiService(@Named("Authenticated") retrofit: Retrofit): DashboardAdsSearchApiService =
        retrofit.create(DashboardAdsSearchApiService::class.java)

    @Provides
    fun provideMessagingAbuseApiService(@Named("Authenticated") retrofit: Retrofit): MessagingAbuseApiService =
        retrofit.create(MessagingAbuseApiService::class.java)

    @Provides
    fun provideTalneRexApiService(@Named("Unauthenticated") retrofit: Retrofit): TalneRexApiService =
        retrofit.create(TalneRexApiService::class.java)

    @Provides
    fun provideTopCategoriesApiService(@Named("Unauthenticated") retrofit: Retrofit): TopCategoriesApiService =
        retrofit.create(TopCategoriesApiService::class.java)

    @Provides
    fun provideDiscoveryAdSuggestionsApiService(@Named("Authenticated") retrofit: Retrofit): DiscoveryAdSuggestionsApiService =
        retrofit.create(DiscoveryAdSuggestionsApiService::class.java)

    @Provides
    fun provideParrotApiService(@Named("Unauthenticated") retrofit: Retrofit): ParrotApiService =
        retrofit.create(ParrotApiService::class.java)

    @Provides
    fun provideAdProviderApiService(@Named("Authenticated") retrofit: Retrofit): AdProviderApiService =
        retrofit.create(AdProviderApiService::class.java)

    /**
     * Attachments are split into two interfaces, one per Retrofit, so code that needs only the
     * unauthenticated calls can inject that type without pulling in the authenticated client.
     */
    @Provides
    fun provideAuthenticatedAttachmentApiService(
        @Named("Authenticated") authenticatedRetrofit: Retrofit
    ): AuthenticatedAttachmentApiService =
        authenticatedRetrofit.create(AuthenticatedAttachmentApiService::class.java)

    @Provides
    fun provideUnauthenticatedAttachmentApiService(
        @Named("Unauthenticated") unauthenticatedRetrofit: Retrofit
    ): UnauthenticatedAttachmentApiService =
        unauthenticatedRetrofit.create(UnauthenticatedAttachmentApiService::class.java)

    @Provides
    @Named(AUTHENTICATED_AD_REPLY_API)
    fun provideAuthenticatedZalroRenApiService(@Named("Authenticated") retrofit: Retrofit): ZalroRenApiService =
        retrofit.create(ZalroRenApiService::class.java)

    /**
     * Same interface as above but created from the unauthenticated Retrofit, bound under
     * UNAUTHENTICATED_AD_REPLY_API.
     */
    @Provides
    @Named(UNAUTHENTICATED_AD_REPLY_API)
    fun provideUnauthenticatedZalroRenRepository(@Named("Unauthenticated") retrofit: Retrofit): ZalroRenApiService =
        retrofit.create(ZalroRenApiService::class.java)

    /**
     * The outer KYCApiService goes through the unauthenticated Retrofit, while its nested
     * Authenticated interface below is created from the authenticated one.
     */
    @Provides
    fun provideKYCApiService(@Named("Unauthenticated") retrofit: Retrofit): KYCApiService =
        retrofit.create(KYCApiService::class.java)

    /**
     * Returns KYCApiService.Authenticated built from the authenticated Retrofit; Dagger keys the
     * binding on that return type, not on the method name.
     */
    @Provides
    fun provideLocationSuggestionsApiSevice(@Named("Authenticated") retrofit: Retrofit): KYCApiService.Authenticated =
        retrofit.create(KYCApiService.Authenticated::class.java)

    @Provides
    fun provideChannelApiService(@Named("Authenticated") retrofit: Retrofit): ChannelApiService =
        retrofit.create(ChannelApiService::class.java)

    /**
     * Uses the shared Gson and the unauthenticated client but a separate host from
     * configuration.cmpVendorListUrl, so vendor list calls do not go to apiBaseUrl.
     */
    @Provides
    fun provideVendorListApiService(
        configuration: Configuration,
        gson: Gson,
        @Named("Unauthenticated") okHttpClient: OkHttpClient
    ): VendorListApiService =
        Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .baseUrl(configuration.cmpVendorListUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(VendorListApiService::class.java)

    @Provides
    fun provideCategoriesApiService(@Named("Authenticated") retrofit: Retrofit): CategoriesApiService =
        retrofit.create(CategoriesApiService::class.java)

    /**
     * newBuilder copies the unauthenticated Retrofit's client, converters and call adapters into a
     * new builder, and only the base URL is replaced; the injected Retrofit itself stays unchanged
     * for the other services that share it.
     */
    @Provides
    fun provideMediametrieApiService(
        configuration: Configuration,
        @Named("Unauthenticated") retrofit: Retrofit
    ): MediametrieApiService =
        retrofit.newBuilder()
            .baseUrl(configuration.mediametrieUrl)
            .build()
            .create(MediametrieApiService::class.java)

    /**
     * The only provider here that uses the AuthenticatedNoLoggingExtendedTimeout Retrofit;
     * swapping it for the plain "Authenticated" one would give photo calls that client's settings
     * instead.
     */
    @Provides
    fun provideDepositPhotoApiService(
        @Named("AuthenticatedNoLoggingExtendedTimeout") retrofit: Retrofit
    ): DepositPhotoApiService =
        retrofit.create(DepositPhotoApiService::class.java)

    @Provides
    fun provideDepositFieldsApiService(@Named("Authenticated") retrofit: Retrofit): DepositFieldsApiService =
        retrofit.create(DepositFieldsApiService::class.java)

    @Provides
    fun provideDepositLocationApiService(@Named("Authenticated") retrofit: Retrofit): DepositLocationApiService =
        retrofit.create(DepositLocationApiService::class.java)

    @Provides
    fun provideAdOptionsPricingApiService(@Named("Authenticated") retrofit: Retrofit): AdOptionsPricingApiService =
        retrofit.create(AdOptionsPricingApiService::class.java)

    @Provides
    fun providePublishedClassifiedsApiService(@Named("Authenticated") retrofit: Retrofit): PublishedClassifiedApiService =
        retrofit.create(PublishedClassifiedApiService::class.java)

    @Provides
    fun provideDepositClassifiedsApiService(@Named("Authenticated") retrofit: Retrofit): DepositClassifiedApiService =
        retrofit.create(DepositClassifiedApiService::class.java)

    @Provides
    fun provideDepositPaymentOrderApiService(@Named("Authenticated") retrofit: Retrofit): DepositPaymentOrderApiService =
        retrofit.create(DepositPaymentOrderApiService::class.java)

    @Provides
    fun provideP2PCategoriesApiService(@Named("Authenticated") retrofit: Retrofit): P2PCategoriesApiService =
        retrofit.create(P2PCategoriesApiService::class.java)

    @Provides
    fun provideP2PBuyerOfferApiService(@Named("Authenticated") retrofit: Retrofit): P2PBuyerOfferApiService =
        retrofit.create(P2PBuyerOfferApiService::class.java)

    @Provides
    fun provideIxbeVelIbanApiService(@Named("Authenticated") retrofit: Retrofit): IbanApiService =
        retrofit.create(IbanApiService::class.java)

    @Provides
    fun provideDirectPaymentApiService(@Named("Authenticated") retrofit: Retrofit): DirectPaymentApiService =
        retrofit.create(DirectPaymentApiService::class.java)

    @Provides
    fun provideEscrowAccountApiService(@Named("Authenticated") retrofit: Retrofit): EscrowAccountApiService =
        retrofit.create(EscrowAccountApiService::class.java)

    @Provides
    fun provideShippingApiService(@Named("Authenticated") retrofit: Retrofit): ShippingApiService =
        retrofit.create(ShippingApiService::class.java)

    companion object {
        // Changing either value changes the binding key, so every injection site that uses the
        // constant follows along, but any site that spells the literal string by hand would stop
        // matching.
        const val AUTHENTICATED_AD_REPLY_API = "ZalroRenApiAuthenticated"
        const val UNAUTHENTICATED_AD_REPLY_API = "ZalroRenApi"
    }
}
