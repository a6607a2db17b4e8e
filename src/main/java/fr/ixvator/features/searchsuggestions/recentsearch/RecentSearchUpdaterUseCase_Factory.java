/*
 * Dagger Factory for RecentSearchUpdaterUseCase, which takes four dependencies: a
 * RemoteConfigRepository, a SearchRequestModelUseCase and two recent-search use cases. create
 * stores the four providers. get resolves all of them and passes the results to newInstance, which
 * calls the constructor. The factory holds only providers and never keeps a built use case.
 */
package fr.ixvator.features.searchsuggestions.recentsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecentSearchUpdaterUseCase_Factory implements Factory<RecentSearchUpdaterUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  private final Provider<CountRecentSearchDifferencesUseCase> countRecentSearchDifferencesUseCaseProvider;

  // Can be backed by FindAlreadyExistingRecentSearchUseCase_Factory, since a Dagger Factory is
  // itself a Provider.
  private final Provider<FindAlreadyExistingRecentSearchUseCase> findAlreadyExistingRecentSearchUseCaseProvider;

  public RecentSearchUpdaterUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<CountRecentSearchDifferencesUseCase> countRecentSearchDifferencesUseCaseProvider,
      Provider<FindAlreadyExistingRecentSearchUseCase> findAlreadyExistingRecentSearchUseCaseProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.countRecentSearchDifferencesUseCaseProvider = countRecentSearchDifferencesUseCaseProvider;
    this.findAlreadyExistingRecentSearchUseCaseProvider = findAlreadyExistingRecentSearchUseCaseProvider;
  }

  // All four providers are queried on each call, in constructor order, and a new
  // RecentSearchUpdaterUseCase is built every time; whether the dependencies themselves are fresh
  // depends on each provider.
  @Override
  public RecentSearchUpdaterUseCase get() {
    return newInstance(remoteConfigRepositoryProvider.get(), searchRequestModelUseCaseProvider.get(), countRecentSearchDifferencesUseCaseProvider.get(), findAlreadyExistingRecentSearchUseCaseProvider.get());
  }

  public static RecentSearchUpdaterUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<CountRecentSearchDifferencesUseCase> countRecentSearchDifferencesUseCaseProvider,
      Provider<FindAlreadyExistingRecentSearchUseCase> findAlreadyExistingRecentSearchUseCaseProvider) {
    return new RecentSearchUpdaterUseCase_Factory(remoteConfigRepositoryProvider, searchRequestModelUseCaseProvider, countRecentSearchDifferencesUseCaseProvider, findAlreadyExistingRecentSearchUseCaseProvider);
  }

  // Argument order must match the RecentSearchUpdaterUseCase constructor, because both get and
  // this method pass the values by position.
  public static RecentSearchUpdaterUseCase newInstance(
      RemoteConfigRepository remoteConfigRepository,
      SearchRequestModelUseCase searchRequestModelUseCase,
      CountRecentSearchDifferencesUseCase countRecentSearchDifferencesUseCase,
      FindAlreadyExistingRecentSearchUseCase findAlreadyExistingRecentSearchUseCase) {
    return new RecentSearchUpdaterUseCase(remoteConfigRepository, searchRequestModelUseCase, countRecentSearchDifferencesUseCase, findAlreadyExistingRecentSearchUseCase);
  }
}
