/*
 * Builds LegacySearchResultsViewModelFactory objects for Dagger from eighteen injected providers.
 * The constructor or the static create stores the providers in final fields. Each call to get()
 * then asks every provider for a value, in field order, and passes the results by position to
 * newInstance, which calls the LegacySearchResultsViewModelFactory constructor. newInstance can
 * also be called directly with dependencies that are already built, so no Provider is involved.
 * The factory keeps no built instance, so every get() returns a new
 * LegacySearchResultsViewModelFactory.
 */
package fr.ixvator.features.searchresultmainlisting;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.searchresultmainlisting.mapper.BlockUIModelMapperFactory;
import fr.ixvator.features.searchresultmainlisting.mapper.BlockUIModelResourcesProvider;
import fr.ixvator.features.searchresultmainlisting.tracker.SearchResultTracker;
import fr.ixvator.libraries.map.tracking.MapTracker;
import fr.ixvator.libraries.vehicleestimationtracker.SynoZoTracker;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.domain.DomainParser;
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase;
import fr.ixvator.usecases.appdata.ReferenceRepositoryProvider;
import fr.ixvator.usecases.jobapplication.IsJobApplicationRedirectionUseCase;
import fr.ixvator.usecases.listingviewtype.ListingViewTypeUseCase;
import fr.ixvator.zalroren.quickreply.usecase.QuickReplyUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCase;
import fr.ixvator.usecases.searchlisting.factory.SearchBlockListingUseCaseFactory;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;
import fr.ixvator.usecases.tracking.TrackingUseCase;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata and QualifierMetadata record that no scope and no qualifier apply here,
 * so each dependency below is matched by its type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LegacySearchResultsViewModelFactory_Factory implements Factory<LegacySearchResultsViewModelFactory> {
  // Supplies the saved-state owner that is passed first to the built factory. It is queried again
  // on every get(), so each new instance receives whatever owner the provider returns at that
  // moment.
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RenveLioUseCase> renveLioUseCaseProvider;

  private final Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<QuickReplyUseCase> quickReplyUseCaseProvider;

  // The field's value is itself a ReferenceRepositoryProvider. get() unwraps only this outer
  // Provider and passes the ReferenceRepositoryProvider object on as the seventh argument.
  private final Provider<ReferenceRepositoryProvider> referenceRepositoryProvider;

  private final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  // Only this legacy factory takes the block-listing use-case factory and the block mapper
  // factory. Both are passed through as the ninth and tenth arguments and are not called here.
  private final Provider<SearchBlockListingUseCaseFactory> searchBlockListingUseCaseFactoryProvider;

  private final Provider<BlockUIModelMapperFactory> blockUIModelMapperFactoryProvider;

  private final Provider<TrackingUseCase> trackingUseCaseProvider;

  private final Provider<SearchResultTracker> searchResultTrackerProvider;

  private final Provider<DomainParser> domainParserProvider;

  private final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  // As with referenceRepositoryProvider, the name ends in Provider because the injected type does.
  // Its get() yields the BlockUIModelResourcesProvider that is passed fifteenth.
  private final Provider<BlockUIModelResourcesProvider> blockUIModelResourcesProvider;

  private final Provider<MapTracker> mapTrackerProvider;

  // Supplies an IsJobApplicationRedirectionUseCase under a different field name. Its value fills
  // the isJobOfferAdUseCase parameter, seventeenth in newInstance.
  private final Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider;

  private final Provider<SynoZoTracker> synoZoTrackerProvider;

  // Only stores the providers and calls none of them, so no dependency is built until get(). No
  // provider is checked for null here, so a null one shows up only when get() reaches it.
  public LegacySearchResultsViewModelFactory_Factory(Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<ReferenceRepositoryProvider> referenceRepositoryProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<SearchBlockListingUseCaseFactory> searchBlockListingUseCaseFactoryProvider,
      Provider<BlockUIModelMapperFactory> blockUIModelMapperFactoryProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<SearchResultTracker> searchResultTrackerProvider,
      Provider<DomainParser> domainParserProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<BlockUIModelResourcesProvider> blockUIModelResourcesProvider,
      Provider<MapTracker> mapTrackerProvider,
      Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider,
      Provider<SynoZoTracker> synoZoTrackerProvider) {
    // Each assignment pairs a parameter with the field of the same name. The order of assignment
    // has no effect, because nothing is queried during construction.
    this.ownerProvider = ownerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.listingViewTypeUseCaseProvider = listingViewTypeUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.quickReplyUseCaseProvider = quickReplyUseCaseProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.searchBlockListingUseCaseFactoryProvider = searchBlockListingUseCaseFactoryProvider;
    this.blockUIModelMapperFactoryProvider = blockUIModelMapperFactoryProvider;
    this.trackingUseCaseProvider = trackingUseCaseProvider;
    this.searchResultTrackerProvider = searchResultTrackerProvider;
    this.domainParserProvider = domainParserProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.blockUIModelResourcesProvider = blockUIModelResourcesProvider;
    this.mapTrackerProvider = mapTrackerProvider;
    this.isJobOfferAdUseCaseProvider = isJobOfferAdUseCaseProvider;
    this.synoZoTrackerProvider = synoZoTrackerProvider;
  }

  // Returns a newly built factory on every call, because nothing is cached between calls.
  @Override
  public LegacySearchResultsViewModelFactory get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, owner
    // first and synoZoTrackerProvider last. If one of them throws, the later ones are never
    // queried and no instance is built.
    return newInstance(ownerProvider.get(), analyticsManagerProvider.get(), renveLioUseCaseProvider.get(), listingViewTypeUseCaseProvider.get(), userRepositoryProvider.get(), quickReplyUseCaseProvider.get(), referenceRepositoryProvider.get(), adObreRiaUseCaseProvider.get(), searchBlockListingUseCaseFactoryProvider.get(), blockUIModelMapperFactoryProvider.get(), trackingUseCaseProvider.get(), searchResultTrackerProvider.get(), domainParserProvider.get(), searchRequestModelUseCaseProvider.get(), blockUIModelResourcesProvider.get(), mapTrackerProvider.get(), isJobOfferAdUseCaseProvider.get(), synoZoTrackerProvider.get());
  }

  // Static equivalent of the constructor. It wraps the same eighteen providers in a new factory
  // and, like the constructor, queries none of them.
  public static LegacySearchResultsViewModelFactory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<ReferenceRepositoryProvider> referenceRepositoryProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<SearchBlockListingUseCaseFactory> searchBlockListingUseCaseFactoryProvider,
      Provider<BlockUIModelMapperFactory> blockUIModelMapperFactoryProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<SearchResultTracker> searchResultTrackerProvider,
      Provider<DomainParser> domainParserProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<BlockUIModelResourcesProvider> blockUIModelResourcesProvider,
      Provider<MapTracker> mapTrackerProvider,
      Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider,
      Provider<SynoZoTracker> synoZoTrackerProvider) {
    return new LegacySearchResultsViewModelFactory_Factory(ownerProvider, analyticsManagerProvider, renveLioUseCaseProvider, listingViewTypeUseCaseProvider, userRepositoryProvider, quickReplyUseCaseProvider, referenceRepositoryProvider, adObreRiaUseCaseProvider, searchBlockListingUseCaseFactoryProvider, blockUIModelMapperFactoryProvider, trackingUseCaseProvider, searchResultTrackerProvider, domainParserProvider, searchRequestModelUseCaseProvider, blockUIModelResourcesProvider, mapTrackerProvider, isJobOfferAdUseCaseProvider, synoZoTrackerProvider);
  }

  // Takes dependencies that are already built and forwards them unchanged, in the same order, to
  // the LegacySearchResultsViewModelFactory constructor. get() goes through this method, and code
  // that already holds concrete instances can call it without any Provider.
  public static LegacySearchResultsViewModelFactory newInstance(
      SavedStateRegistryOwner owner, AnalyticsManager analyticsManager,
      RenveLioUseCase renveLioUseCase, ListingViewTypeUseCase listingViewTypeUseCase,
      UserRepository userRepository, QuickReplyUseCase quickReplyUseCase,
      ReferenceRepositoryProvider referenceRepositoryProvider,
      AdObreRiaUseCase adObreRiaUseCase,
      SearchBlockListingUseCaseFactory searchBlockListingUseCaseFactory,
      BlockUIModelMapperFactory blockUIModelMapperFactory, TrackingUseCase trackingUseCase,
      SearchResultTracker searchResultTracker, DomainParser domainParser,
      SearchRequestModelUseCase searchRequestModelUseCase,
      BlockUIModelResourcesProvider blockUIModelResourcesProvider, MapTracker mapTracker,
      IsJobApplicationRedirectionUseCase isJobOfferAdUseCase,
      SynoZoTracker synoZoTracker) {
    // A new object is created on every call. Sharing an instance would have to be handled by
    // whatever calls this factory.
    return new LegacySearchResultsViewModelFactory(owner, analyticsManager, renveLioUseCase, listingViewTypeUseCase, userRepository, quickReplyUseCase, referenceRepositoryProvider, adObreRiaUseCase, searchBlockListingUseCaseFactory, blockUIModelMapperFactory, trackingUseCase, searchResultTracker, domainParser, searchRequestModelUseCase, blockUIModelResourcesProvider, mapTracker, isJobOfferAdUseCase, synoZoTracker);
  }
}
