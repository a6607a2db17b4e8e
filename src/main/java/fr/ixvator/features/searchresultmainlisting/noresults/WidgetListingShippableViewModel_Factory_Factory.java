/*
 * Builds a WidgetListingShippableViewModel.Factory, the nested factory type, from nine injected
 * dependencies instead of building the view model itself. The constructor and create store the
 * providers without resolving them. get() resolves each one in parameter order and passes the
 * values to newInstance, which calls the nested Factory constructor. Each get() call creates a new
 * Factory object.
 */
package fr.ixvator.features.searchresultmainlisting.noresults;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.searchresultmainlisting.mapper.BlockUIModelMapperFactory;
import fr.ixvator.features.searchresultmainlisting.mapper.BlockUIModelResourcesProvider;
import fr.ixvator.listing.legacy.tracker.ListingTracker;
import fr.ixvator.notification.tracking.CrmAdTracker;
import fr.ixvator.repositories.reference.ReferenceRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase;
import fr.ixvator.zalroren.quickreply.usecase.QuickReplyUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WidgetListingShippableViewModel_Factory_Factory implements Factory<WidgetListingShippableViewModel.Factory> {
  private final Provider<BlockUIModelMapperFactory> blockUIModelMapperFactoryProvider;

  // Despite its name this field supplies a BlockUIModelResourcesProvider; it becomes the second
  // constructor argument, matched by position.
  private final Provider<BlockUIModelResourcesProvider> blockUiModelProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  private final Provider<QuickReplyUseCase> quickReplyUseCaseProvider;

  private final Provider<RenveLioUseCase> renveLioUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ListingTracker> listingTrackerProvider;

  // Supplies the CrmAdTracker that is passed last, into the crmTracker parameter.
  private final Provider<CrmAdTracker> crmTrackerProvider;

  // Stores the nine providers without calling them, so constructing this factory builds no
  // dependency; a null provider surfaces only when get() uses it.
  public WidgetListingShippableViewModel_Factory_Factory(
      Provider<BlockUIModelMapperFactory> blockUIModelMapperFactoryProvider,
      Provider<BlockUIModelResourcesProvider> blockUiModelProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ListingTracker> listingTrackerProvider,
      Provider<CrmAdTracker> crmTrackerProvider) {
    this.blockUIModelMapperFactoryProvider = blockUIModelMapperFactoryProvider;
    this.blockUiModelProvider = blockUiModelProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.quickReplyUseCaseProvider = quickReplyUseCaseProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.listingTrackerProvider = listingTrackerProvider;
    this.crmTrackerProvider = crmTrackerProvider;
  }

  @Override
  public WidgetListingShippableViewModel.Factory get() {
    // Arguments are evaluated left to right, so the mapper factory is resolved first and the CRM
    // tracker last; an exception from any provider stops the remaining calls and no Factory is
    // returned. All nine values are object references, so unlike the search results factory
    // nothing is unboxed here.
    return newInstance(blockUIModelMapperFactoryProvider.get(), blockUiModelProvider.get(), referenceRepositoryProvider.get(), adObreRiaUseCaseProvider.get(), quickReplyUseCaseProvider.get(), renveLioUseCaseProvider.get(), userRepositoryProvider.get(), listingTrackerProvider.get(), crmTrackerProvider.get());
  }

  // Static wrapper around the constructor that also resolves nothing, leaving every provider
  // untouched until get() runs.
  public static WidgetListingShippableViewModel_Factory_Factory create(
      Provider<BlockUIModelMapperFactory> blockUIModelMapperFactoryProvider,
      Provider<BlockUIModelResourcesProvider> blockUiModelProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ListingTracker> listingTrackerProvider,
      Provider<CrmAdTracker> crmTrackerProvider) {
    return new WidgetListingShippableViewModel_Factory_Factory(blockUIModelMapperFactoryProvider, blockUiModelProvider, referenceRepositoryProvider, adObreRiaUseCaseProvider, quickReplyUseCaseProvider, renveLioUseCaseProvider, userRepositoryProvider, listingTrackerProvider, crmTrackerProvider);
  }

  // Forwards the nine resolved objects in the same order to the nested Factory constructor; it
  // serves get() and also callers that already hold all the dependencies and need no providers.
  public static WidgetListingShippableViewModel.Factory newInstance(
      BlockUIModelMapperFactory blockUIModelMapperFactory,
      BlockUIModelResourcesProvider blockUIModelResourcesProvider,
      ReferenceRepository referenceRepository, AdObreRiaUseCase adObreRiaUseCase,
      QuickReplyUseCase quickReplyUseCase, RenveLioUseCase renveLioUseCase,
      UserRepository userRepository, ListingTracker listingTracker, CrmAdTracker crmTracker) {
    return new WidgetListingShippableViewModel.Factory(blockUIModelMapperFactory, blockUIModelResourcesProvider, referenceRepository, adObreRiaUseCase, quickReplyUseCase, renveLioUseCase, userRepository, listingTracker, crmTracker);
  }
}
