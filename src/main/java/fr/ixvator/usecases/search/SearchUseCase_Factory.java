/*
 * Dagger factory that builds a SearchUseCase from five providers: context, search repository,
 * reference repository, local saved-ads repository and current user. Each get() call pulls one
 * value from every provider, in constructor order, and returns a new use case, so any caching or
 * scoping comes from the providers rather than from here. create only wraps the providers, and
 * newSearchUseCase takes ready instances.
 */
package fr.ixvator.usecases.search;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixvator.core.User;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.repositories.renvelio.RenveLioLocalRepository;
import fr.ixvator.repositories.search.SearchRepository;

import javax.inject.Provider;

public final class SearchUseCase_Factory implements Factory<SearchUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<RenveLioLocalRepository> renveLioLocalRepositoryProvider;

  /**
   * The user is read when get() runs, so each use case keeps whichever User the provider returned
   * at that moment.
   */
  private final Provider<User> currentUserProvider;

  public SearchUseCase_Factory(Provider<Context> contextProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<RenveLioLocalRepository> renveLioLocalRepositoryProvider,
      Provider<User> currentUserProvider) {
    this.contextProvider = contextProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.renveLioLocalRepositoryProvider = renveLioLocalRepositoryProvider;
    this.currentUserProvider = currentUserProvider;
  }

  @Override
  public SearchUseCase get() {
    // Argument order must match the SearchUseCase constructor. Swapping two arguments of the same
    // type would compile but wire the wrong dependency.
    return new SearchUseCase(
        contextProvider.get(),
        searchRepositoryProvider.get(),
        referenceRepositoryProvider.get(),
        renveLioLocalRepositoryProvider.get(),
        currentUserProvider.get());
  }

  public static SearchUseCase_Factory create(Provider<Context> contextProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<RenveLioLocalRepository> renveLioLocalRepositoryProvider,
      Provider<User> currentUserProvider) {
    return new SearchUseCase_Factory(contextProvider, searchRepositoryProvider, referenceRepositoryProvider, renveLioLocalRepositoryProvider, currentUserProvider);
  }

  /**
   * Builds directly from instances the caller already holds and calls no provider.
   */
  public static SearchUseCase newSearchUseCase(Context context, SearchRepository searchRepository,
      ReferenceRepository referenceRepository, RenveLioLocalRepository renveLioLocalRepository,
      User currentUser) {
    return new SearchUseCase(context, searchRepository, referenceRepository, renveLioLocalRepository, currentUser);
  }
}
