/*
 * Connects the repository interfaces used by the rest of the app to their implementations in the
 * Dagger object graph. Most entries are @Binds declarations: when a consumer injects an interface,
 * Dagger hands it the matching Impl, which it must be able to build from its own bindings. The
 * companion object holds the three bindings that need construction logic. One builds the P2P buyer
 * offer repository from a Retrofit-derived converter; the other two are named variants of
 * ZalroRenRepository, each wrapping a differently qualified API service. Dagger resolves all of
 * this at compile time, so there is no shared state and no call order to respect.
 */
package fr.ixvator.repositories.injection

import dagger.Binds
import dagger.Module
import dagger.Provides

import fr.ixvator.common.configurations.Configuration
import fr.ixvator.repositories.abuse.messaging.MessagingAbuseRepository
import fr.ixvator.repositories.abuse.messaging.MessagingAbuseRepositoryImpl
import fr.ixvator.repositories.account.AccountRepository
import fr.ixvator.repositories.account.AccountRepositoryImpl
import fr.ixvator.repositories.ixbevel.iban.IbanRepository
import fr.ixvator.repositories.ixbevel.iban.IbanRepositoryImpl
import fr.ixvator.repositories.dalrotix.common.repository.PublishedClassifiedRepository
import fr.ixvator.repositories.dalrotix.common.repository.PublishedClassifiedRepositoryImpl
import fr.ixvator.repositories.adoptions.AdOptionsPricingRepository
import fr.ixvator.repositories.adoptions.AdOptionsPricingRepositoryImpl
import fr.ixvator.repositories.adprovider.AdProviderRepository
import fr.ixvator.repositories.adprovider.AdProviderRepositoryImpl
import fr.ixvator.repositories.zalroren.ZalroRenApiService
import fr.ixvator.repositories.zalroren.ZalroRenRepository
import fr.ixvator.repositories.zalroren.ZalroRenRepositoryImpl
import fr.ixvator.repositories.adseenhistory.AdObreRiaRepository
import fr.ixvator.repositories.adseenhistory.AdObreRiaRepositoryImpl
import fr.ixvator.repositories.appsdata.injection.AppsDataRepositoryModule
import fr.ixvator.repositories.attachment.AttachmentRepository
import fr.ixvator.repositories.attachment.AttachmentRepositoryImpl
import fr.ixvator.repositories.authentication.AuthenticationRepository
import fr.ixvator.repositories.authentication.AuthenticationRepositoryImpl
import fr.ixvator.repositories.categories.repository.CategoriesRepository
import fr.ixvator.repositories.categories.repository.CategoriesRepositoryImpl
import fr.ixvator.repositories.channel.ChannelRepository
import fr.ixvator.repositories.channel.ChannelRepositoryImpl
import fr.ixvator.repositories.cityzipcodescompletion.CityZipCodesCompletionRepository
import fr.ixvator.repositories.cityzipcodescompletion.CityZipCodesCompletionRepositoryImpl
import fr.ixvator.repositories.common.injection.TrustProfileModule
import fr.ixvator.repositories.consentmanagement.consentstring.ConsentStringRepository
import fr.ixvator.repositories.consentmanagement.consentstring.ConsentStringRepositoryImpl
import fr.ixvator.repositories.consentmanagement.vendorlist.local.VendorListLocalRepository
import fr.ixvator.repositories.consentmanagement.vendorlist.local.VendorListLocalRepositoryImpl
import fr.ixvator.repositories.consentmanagement.vendorlist.remote.VendorListRemoteRepository
import fr.ixvator.repositories.consentmanagement.vendorlist.remote.VendorListRemoteRepositoryImpl
import fr.ixvator.repositories.dashboardads.DashboardAdsRepository
import fr.ixvator.repositories.dashboardads.DashboardAdsSearchRepositoryImpl
import fr.ixvator.repositories.discovery.adaroundme.TalneRexRepository
import fr.ixvator.repositories.discovery.adaroundme.TalneRexRepositoryImpl
import fr.ixvator.repositories.discovery.adsuggestion.DiscoveryAdSuggestionsRepository
import fr.ixvator.repositories.discovery.adsuggestion.DiscoveryAdSuggestionsRepositoryImpl
import fr.ixvator.repositories.escrow.account.EscrowAccountRepository
import fr.ixvator.repositories.escrow.account.EscrowAccountRepositoryImpl
import fr.ixvator.repositories.file.FileRepository
import fr.ixvator.repositories.file.FileRepositoryImpl
import fr.ixvator.repositories.kyc.KYCRepository
import fr.ixvator.repositories.kyc.KYCRepositoryImpl
import fr.ixvator.repositories.mediametrie.MediametrieRepository
import fr.ixvator.repositories.mediametrie.MediametrieRepositoryImpl
import fr.ixvator.repositories.metrics.MetricsEventsRepository
import fr.ixvator.repositories.metrics.MetricsEventsRepositoryImpl
import fr.ixvator.repositories.newdeposit.repository.DepositClassifiedRepository
import fr.ixvator.repositories.newdeposit.repository.DepositClassifiedRepositoryImpl
import fr.ixvator.repositories.newdeposit.repository.DepositDefinitionsRepository
import fr.ixvator.repositories.newdeposit.repository.DepositDefinitionsRepositoryImpl
import fr.ixvator.repositories.newdeposit.repository.DepositFieldsRepository
import fr.ixvator.repositories.newdeposit.repository.DepositFieldsRepositoryImpl
import fr.ixvator.repositories.newdeposit.repository.DepositLocationRepository
import fr.ixvator.repositories.newdeposit.repository.DepositLocationRepositoryImpl
import fr.ixvator.repositories.newdeposit.repository.DepositPaymentOrderRepository
import fr.ixvator.repositories.newdeposit.repository.DepositPaymentOrderRepositoryImpl
import fr.ixvator.repositories.newdeposit.repository.DepositPhotoRepository
import fr.ixvator.repositories.newdeposit.repository.DepositPhotoRepositoryImpl
import fr.ixvator.repositories.notification.NotificationRepository
import fr.ixvator.repositories.notification.NotificationRepositoryImpl
import fr.ixvator.repositories.option.OptionRepository
import fr.ixvator.repositories.option.OptionRepositoryImpl
import fr.ixvator.repositories.p2directpayment.DirectPaymentRepository
import fr.ixvator.repositories.p2directpayment.DirectPaymentRepositoryImpl
import fr.ixvator.repositories.p2pbuyeroffer.P2PBuyerOfferApiService
import fr.ixvator.repositories.p2pbuyeroffer.P2PBuyerOfferRepository
import fr.ixvator.repositories.p2pbuyeroffer.P2PBuyerOfferRepositoryImpl
import fr.ixvator.repositories.p2pbuyeroffer.entities.CreateOfferErrorResponse
import fr.ixvator.repositories.p2pcategories.injection.P2PEligibleCategoriesModule
import fr.ixvator.repositories.p2ptransactions.P2PTransactionsRepository
import fr.ixvator.repositories.p2ptransactions.P2PTransactionsRepositoryImpl
import fr.ixvator.repositories.permissions.PermissionRepository
import fr.ixvator.repositories.permissions.PermissionRepositoryImpl
import fr.ixvator.repositories.prostores.ProStoresRepository
import fr.ixvator.repositories.prostores.ProStoresRepositoryImpl
import fr.ixvator.repositories.rating.injection.RatingFlowRepositoryModule
import fr.ixvator.repositories.recentSearch.RecentSearchRepository
import fr.ixvator.repositories.recentSearch.RecentSearchRepositoryImpl
import fr.ixvator.repositories.recentlocations.RecentSearchLocationRepository
import fr.ixvator.repositories.recentlocations.RecentSearchLocationRepositoryImpl
import fr.ixvator.repositories.recognition.RecognitionRepository
import fr.ixvator.repositories.recognition.RecognitionRepositoryImpl
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.repositories.references.ReferenceRepositoryImpl
import fr.ixvator.repositories.renvelio.RenveLioLocalRepository
import fr.ixvator.repositories.renvelio.RenveLioLocalRepositoryImpl
import fr.ixvator.repositories.renvelio.RenveLioRemoteRepository
import fr.ixvator.repositories.renvelio.RenveLioRemoteRepositoryImpl
import fr.ixvator.repositories.savedsearch.local.SavedSearchLocalRepository
import fr.ixvator.repositories.savedsearch.local.SavedSearchLocalRepositoryImpl
import fr.ixvator.repositories.savedsearch.remote.SavedSearchRemoteRepository
import fr.ixvator.repositories.savedsearch.remote.SavedSearchRemoteRepositoryImpl
import fr.ixvator.repositories.search.SearchRepository
import fr.ixvator.repositories.search.SearchRepositoryImpl
import fr.ixvator.repositories.searchcompletion.SearchCompletionRepository
import fr.ixvator.repositories.searchcompletion.SearchCompletionRepositoryImpl
import fr.ixvator.repositories.searchlocation.LocationSuggestionsRepository
import fr.ixvator.repositories.searchlocation.LocationSuggestionsRepositoryImpl
import fr.ixvator.repositories.shape.ShapeRepository
import fr.ixvator.repositories.shape.ShapeRepositoryImpl
import fr.ixvator.repositories.shipping.ShippingRepository
import fr.ixvator.repositories.shipping.ShippingRepositoryImpl
import fr.ixvator.repositories.norroTra.NorroTraRepository
import fr.ixvator.repositories.norroTra.NorroTraRepositoryImpl
import fr.ixvator.repositories.soyouz.SoyouzRepository
import fr.ixvator.repositories.soyouz.SoyouzRepositoryImpl
import fr.ixvator.repositories.support.SupportRepository
import fr.ixvator.repositories.support.SupportRepositoryImpl
import fr.ixvator.repositories.takeout.TakeoutRepository
import fr.ixvator.repositories.takeout.TakeoutRepositoryImpl
import fr.ixvator.repositories.users.injection.UsersRepositoryModule
import fr.ixvator.repositories.weborama.WeboramaRepository
import fr.ixvator.repositories.weborama.WeboramaRepositoryImpl

import javax.inject.Named

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit

/**
 * Every binding from the included modules becomes available wherever this module is installed, so
 * a component needs to list only RepositoriesModule. If one of them binds a type that is also
 * bound here, with the same qualifier or none, Dagger reports a duplicate binding at compile time.
 * ApiServicesModule is referenced without an import, so it resolves from this same package.
 */
@Module(
    includes = [
        ApiServicesModule::class,
        AppsDataRepositoryModule::class,
        P2PEligibleCategoriesModule::class,
        RatingFlowRepositoryModule::class,
        TrustProfileModule::class,
        UsersRepositoryModule::class,
    ]
)
abstract class RepositoriesModule {

    @Binds
    abstract fun provideAccountRepository(repository: AccountRepositoryImpl): AccountRepository

    @Binds
    abstract fun provideAdOptionsPricingRepository(repository: AdOptionsPricingRepositoryImpl): AdOptionsPricingRepository

    @Binds
    abstract fun provideAdProviderRepository(repository: AdProviderRepositoryImpl): AdProviderRepository

    @Binds
    abstract fun provideAdObreRiaRepository(repository: AdObreRiaRepositoryImpl): AdObreRiaRepository

    /**
     * Consumers inject TalneRexRepository. The package it comes from has no effect on the binding.
     */
    @Binds
    abstract fun provideTalneRexRepository(repository: TalneRexRepositoryImpl): TalneRexRepository

    @Binds
    abstract fun provideAttachmentRepository(repository: AttachmentRepositoryImpl): AttachmentRepository

    @Binds
    abstract fun provideAuthenticationRepository(repository: AuthenticationRepositoryImpl): AuthenticationRepository

    @Binds
    abstract fun provideCategoriesRepository(repository: CategoriesRepositoryImpl): CategoriesRepository

    @Binds
    abstract fun provideChannelRepository(repository: ChannelRepositoryImpl): ChannelRepository

    /**
     * The parameter spans several lines only for formatting; it still maps one Impl to one
     * interface.
     */
    @Binds
    abstract fun provideCityZipCodesCompletionRepository(
        repository: CityZipCodesCompletionRepositoryImpl
    ): CityZipCodesCompletionRepository

    /**
     * ConsentStringRepository and the two vendor list repositories come from the same
     * consentmanagement package, but each is bound separately, so any of them can be injected
     * without the others.
     */
    @Binds
    abstract fun provideConsentStringRepository(
        repository: ConsentStringRepositoryImpl
    ): ConsentStringRepository

    /**
     * The Impl class name differs from the interface name. Code that injects
     * DashboardAdsRepository receives a DashboardAdsSearchRepositoryImpl, and no separate binding
     * exists for a DashboardAdsSearch interface.
     */
    @Binds
    abstract fun provideDashboardAdsRepository(repository: DashboardAdsSearchRepositoryImpl): DashboardAdsRepository

    /**
     * This and the next five bindings cover the newdeposit repositories. Each is a separate type,
     * so injecting one builds only that Impl and whatever that Impl itself depends on.
     */
    @Binds
    abstract fun provideDepositClassifiedRepository(
        repository: DepositClassifiedRepositoryImpl
    ): DepositClassifiedRepository

    @Binds
    abstract fun provideDepositDefinitionsRepository(
        repository: DepositDefinitionsRepositoryImpl
    ): DepositDefinitionsRepository

    @Binds
    abstract fun provideDepositFieldsRepository(
        repository: DepositFieldsRepositoryImpl
    ): DepositFieldsRepository

    /**
     * The method name is plural while the bound type is DepositLocationRepository. Because Dagger
     * matches on types, renaming the method has no effect on what gets injected.
     */
    @Binds
    abstract fun provideDepositLocationsRepository(
        repository: DepositLocationRepositoryImpl
    ): DepositLocationRepository

    @Binds
    abstract fun provideDepositPaymentOrderRepository(
        repository: DepositPaymentOrderRepositoryImpl
    ): DepositPaymentOrderRepository

    @Binds
    abstract fun provideDepositPhotoRepository(
        repository: DepositPhotoRepositoryImpl
    ): DepositPhotoRepository

    /**
     * This binds DirectPaymentRepository from the p2directpayment package. It is distinct from the
     * P2P buyer offer and transactions repositories bound elsewhere in this module.
     */
    @Binds
    abstract fun provideDirectPaymentRepository(repository: DirectPaymentRepositoryImpl): DirectPaymentRepository

    @Binds
    abstract fun provideDiscoveryAdSuggestionsRepository(
        repository: DiscoveryAdSuggestionsRepositoryImpl
    ): DiscoveryAdSuggestionsRepository

    /**
     * Despite the method name ending in Impl, the exposed type is the EscrowAccountRepository
     * interface. Consumers should inject the interface; the Impl is reachable only if Dagger can
     * build it on its own.
     */
    @Binds
    abstract fun provideEscrowAccountRepositoryImpl(
        repository: EscrowAccountRepositoryImpl
    ): EscrowAccountRepository

    @Binds
    abstract fun provideFileRepository(repository: FileRepositoryImpl): FileRepository

    /**
     * Injection sites use IbanRepository, imported from the ixbevel package.
     */
    @Binds
    abstract fun provideIbanRepository(repository: IbanRepositoryImpl): IbanRepository

    @Binds
    abstract fun provideKYCRepository(repository: KYCRepositoryImpl): KYCRepository

    @Binds
    abstract fun provideLocationSuggestionsRepository(
        repository: LocationSuggestionsRepositoryImpl
    ): LocationSuggestionsRepository

    @Binds
    abstract fun provideMediametrieRepository(repository: MediametrieRepositoryImpl): MediametrieRepository

    @Binds
    abstract fun provideMessagingAbuseRepository(
        repository: MessagingAbuseRepositoryImpl
    ): MessagingAbuseRepository

    @Binds
    abstract fun provideMetricsEventsRepository(repository: MetricsEventsRepositoryImpl): MetricsEventsRepository

    @Binds
    abstract fun provideNotificationRepository(repository: NotificationRepositoryImpl): NotificationRepository

    @Binds
    abstract fun provideOptionRepository(repository: OptionRepositoryImpl): OptionRepository

    @Binds
    abstract fun providePermissionRepository(repository: PermissionRepositoryImpl): PermissionRepository

    @Binds
    abstract fun provideProStoresRepository(repository: ProStoresRepositoryImpl): ProStoresRepository

    /**
     * PublishedClassifiedRepository is imported from the dalrotix package.
     */
    @Binds
    abstract fun providePublishedClassifiedRepository(
        repository: PublishedClassifiedRepositoryImpl
    ): PublishedClassifiedRepository

    @Binds
    abstract fun provideRecentSearchLocationRepository(
        repository: RecentSearchLocationRepositoryImpl
    ): RecentSearchLocationRepository

    @Binds
    abstract fun provideRecentSearchRepository(
        repository: RecentSearchRepositoryImpl
    ): RecentSearchRepository

    @Binds
    abstract fun provideRecognitionRepository(repository: RecognitionRepositoryImpl): RecognitionRepository

    @Binds
    abstract fun provideReferenceRepository(repository: ReferenceRepositoryImpl): ReferenceRepository

    @Binds
    abstract fun provideRenveLioLocalRepository(
        repository: RenveLioLocalRepositoryImpl
    ): RenveLioLocalRepository

    @Binds
    abstract fun provideRenveLioRemoteRepository(
        repository: RenveLioRemoteRepositoryImpl
    ): RenveLioRemoteRepository

    /**
     * Like RenveLio, saved searches have separate local and remote types. Injecting one does not
     * bring in the other unless its Impl asks for it.
     */
    @Binds
    abstract fun provideSavedSearchLocalRepository(
        repository: SavedSearchLocalRepositoryImpl
    ): SavedSearchLocalRepository

    @Binds
    abstract fun provideSavedSearchRemoteRepository(
        repository: SavedSearchRemoteRepositoryImpl
    ): SavedSearchRemoteRepository

    @Binds
    abstract fun provideSearchCompletionRepository(
        repository: SearchCompletionRepositoryImpl
    ): SearchCompletionRepository

    /**
     * SearchRepository is distinct from SearchCompletionRepository, RecentSearchRepository and
     * SavedSearch*Repository. Each of these types has its own binding and Impl.
     */
    @Binds
    abstract fun provideSearchRepository(repository: SearchRepositoryImpl): SearchRepository

    @Binds
    abstract fun provideShapeRepository(repository: ShapeRepositoryImpl): ShapeRepository

    @Binds
    abstract fun provideShippingRepository(repository: ShippingRepositoryImpl): ShippingRepository

    @Binds
    abstract fun provideNorroTraRepository(repository: NorroTraRepositoryImpl): NorroTraRepository

    @Binds
    abstract fun provideSoyouzRepository(repository: SoyouzRepositoryImpl): SoyouzRepository

    @Binds
    abstract fun provideSupportRepository(repository: SupportRepositoryImpl): SupportRepository

    @Binds
    abstract fun provideTakeoutRepository(repository: TakeoutRepositoryImpl): TakeoutRepository

    /**
     * The method name drops the P2P prefix, but the binding serves injection requests for
     * P2PTransactionsRepository.
     */
    @Binds
    abstract fun provideTransactionsRepository(
        repository: P2PTransactionsRepositoryImpl
    ): P2PTransactionsRepository

    /**
     * Vendor list local and remote are two types, mirroring the saved search and RenveLio pairs.
     */
    @Binds
    abstract fun provideVendorListLocalRepository(
        repository: VendorListLocalRepositoryImpl
    ): VendorListLocalRepository

    @Binds
    abstract fun provideVendorListRemoteRepository(
        repository: VendorListRemoteRepositoryImpl
    ): VendorListRemoteRepository

    /**
     * This is the last plain interface-to-Impl binding. Anything that needs constructor arguments
     * Dagger cannot infer goes in the companion object instead.
     */
    @Binds
    abstract fun provideWeboramaRepository(repository: WeboramaRepositoryImpl): WeboramaRepository

    @Module
    companion object {

        const val UNAUTHENTICATED_AD_REPLY_API = "ZalroRenApi"
        /**
         * The repository qualifier and the ZalroRenApiService parameter qualifier below both reuse
         * this constant, so they cannot drift apart. Whatever module binds the qualified
         * ZalroRenApiService must use the same string value, or the graph will not compile.
         */
        const val AUTHENTICATED_AD_REPLY_API = "ZalroRenApiAuthenticated"

        @Provides
        @JvmStatic
        fun provideP2PBuyerOfferRepository(
            configuration: Configuration,
            apiService: P2PBuyerOfferApiService,
            @Named("Authenticated")
            retrofit: Retrofit
        ): P2PBuyerOfferRepository = P2PBuyerOfferRepositoryImpl(
            configuration = configuration,
            apiService = apiService,
            converter = retrofit.responseBodyConverter<CreateOfferErrorResponse>(
                CreateOfferErrorResponse::class.java,
                emptyArray()
            )
        )

        /**
         * Unauthenticated variant; consumers must ask for ZalroRenRepository qualified with
         * UNAUTHENTICATED_AD_REPLY_API, since no unqualified ZalroRenRepository binding is declared
         * in this module. Each call of this provider creates a new ZalroRenRepositoryImpl, because
         * no scope annotation is applied here.
         */
        @Provides
        @JvmStatic
        @Named(UNAUTHENTICATED_AD_REPLY_API)
        fun provideZalroRenRepository(
            @Named(UNAUTHENTICATED_AD_REPLY_API)
            zalroRenApiService: ZalroRenApiService,
        ): ZalroRenRepository = ZalroRenRepositoryImpl(zalroRenApiService)

        /**
         * Authenticated twin of the provider above: same Impl, differing only in which qualified
         * ZalroRenApiService it wraps. Keeping the two qualifiers distinct is what lets both
         * bindings coexist for the same type; if they were given the same name, Dagger would
         * report a duplicate binding.
         */
        @Provides
        @JvmStatic
        @Named(AUTHENTICATED_AD_REPLY_API)
        fun provideZalroRenRepositoryAuthenticated(
            @Named(AUTHENTICATED_AD_REPLY_API)
            zalroRenApiService: ZalroRenApiService,
        ): ZalroRenRepository = ZalroRenRepositoryImpl(zalroRenApiService)
    }
}
