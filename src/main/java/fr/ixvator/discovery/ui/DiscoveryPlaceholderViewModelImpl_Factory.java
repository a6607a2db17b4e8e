/*
 * Builds DiscoveryPlaceholderViewModelImpl from three use cases. get pulls each one from its
 * provider and hands them to newInstance, which calls the constructor; create builds the factory
 * from the three providers.
 */
package fr.ixvator.discovery.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.mapsearch.MapSearchAvailabilityUseCase;
import fr.ixvator.usecases.quickreply.QuickReplyUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

/**
 * ScopeMetadata names no scope, and get always reaches the constructor, so every get returns a
 * distinct view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscoveryPlaceholderViewModelImpl_Factory implements Factory<DiscoveryPlaceholderViewModelImpl> {
  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  // The name reads like a flag, but the provider supplies a MapSearchAvailabilityUseCase, passed
  // as the second constructor argument.
  public final Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider;

  public final Provider<QuickReplyUseCase> quickReplyUseCaseProvider;

  public DiscoveryPlaceholderViewModelImpl_Factory(
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider) {
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.isMapSearchAvailableProvider = isMapSearchAvailableProvider;
    this.quickReplyUseCaseProvider = quickReplyUseCaseProvider;
  }

  // Providers are asked in constructor order, search request first; a provider that throws stops
  // the build before any view model exists.
  @Override
  public DiscoveryPlaceholderViewModelImpl get() {
    return newInstance(searchRequestModelUseCaseProvider.get(), isMapSearchAvailableProvider.get(), quickReplyUseCaseProvider.get());
  }

  public static DiscoveryPlaceholderViewModelImpl_Factory create(
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider) {
    return new DiscoveryPlaceholderViewModelImpl_Factory(searchRequestModelUseCaseProvider, isMapSearchAvailableProvider, quickReplyUseCaseProvider);
  }

  // Lets callers that already hold the three values build the view model without providers; the
  // argument order must match the constructor.
  public static DiscoveryPlaceholderViewModelImpl newInstance(
      SearchRequestModelUseCase searchRequestModelUseCase,
      MapSearchAvailabilityUseCase isMapSearchAvailable, QuickReplyUseCase quickReplyUseCase) {
    return new DiscoveryPlaceholderViewModelImpl(searchRequestModelUseCase, isMapSearchAvailable, quickReplyUseCase);
  }
}
