/*
 * Builds RecentSearchesViewModel instances for Dagger from three use-case providers: a
 * SearchRequestModelUseCase, a GetFeatureByIdUseCase and a GetMultiFormFeatureByIdUseCase. The
 * constructor, or create, stores the providers. On each call, get resolves all three again and
 * passes them to newInstance, which calls the view model constructor with them in that same order.
 * The factory keeps no other state and caches no view model.
 */
package fr.ixvator.features.recentsearches.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.search.usecases.features.GetFeatureByIdUseCase;
import fr.ixvator.domains.search.usecases.features.GetMultiFormFeatureByIdUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecentSearchesViewModel_Factory implements Factory<RecentSearchesViewModel> {
  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<GetFeatureByIdUseCase> getFeatureByIdProvider;

  public final Provider<GetMultiFormFeatureByIdUseCase> getMultiFormFeatureByIdProvider;

  public RecentSearchesViewModel_Factory(
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<GetFeatureByIdUseCase> getFeatureByIdProvider,
      Provider<GetMultiFormFeatureByIdUseCase> getMultiFormFeatureByIdProvider) {
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.getFeatureByIdProvider = getFeatureByIdProvider;
    this.getMultiFormFeatureByIdProvider = getMultiFormFeatureByIdProvider;
  }

  @Override
  public RecentSearchesViewModel get() {
    // The argument order must match newInstance and the view model constructor. The two feature
    // use cases have different types, so swapping them fails to compile instead of silently mixing
    // them up.
    return newInstance(searchRequestModelUseCaseProvider.get(), getFeatureByIdProvider.get(), getMultiFormFeatureByIdProvider.get());
  }

  public static RecentSearchesViewModel_Factory create(
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<GetFeatureByIdUseCase> getFeatureByIdProvider,
      Provider<GetMultiFormFeatureByIdUseCase> getMultiFormFeatureByIdProvider) {
    return new RecentSearchesViewModel_Factory(searchRequestModelUseCaseProvider, getFeatureByIdProvider, getMultiFormFeatureByIdProvider);
  }

  /**
   * Lets callers build the view model from use cases they have already resolved, without going
   * through providers.
   */
  public static RecentSearchesViewModel newInstance(
      SearchRequestModelUseCase searchRequestModelUseCase, GetFeatureByIdUseCase getFeatureByIdUseCase,
      GetMultiFormFeatureByIdUseCase getMultiFormFeatureByIdUseCase) {
    return new RecentSearchesViewModel(searchRequestModelUseCase, getFeatureByIdUseCase, getMultiFormFeatureByIdUseCase);
  }
}
