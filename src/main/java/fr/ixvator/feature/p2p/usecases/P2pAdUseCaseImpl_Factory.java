/*
 * Produces P2pAdUseCaseImpl instances from an Android Context, the search repository and the
 * reference repository. get resolves the three providers in that order and passes the values to
 * newP2pAdUseCaseImpl, which calls the constructor directly. Every call creates a new object.
 */
package fr.ixvator.feature.p2p.usecases;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.repositories.search.SearchRepository;

import javax.inject.Provider;

public final class P2pAdUseCaseImpl_Factory implements Factory<P2pAdUseCaseImpl> {
  /**
   * Whether this yields an application or an activity Context depends on whichever binding
   * supplies this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  public P2pAdUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
  }

  @Override
  public P2pAdUseCaseImpl get() {
    return newP2pAdUseCaseImpl(contextProvider.get(), searchRepositoryProvider.get(), referenceRepositoryProvider.get());
  }

  public static P2pAdUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    return new P2pAdUseCaseImpl_Factory(contextProvider, searchRepositoryProvider, referenceRepositoryProvider);
  }

  /**
   * Static entry point for building the use case from objects already at hand, bypassing the
   * providers.
   */
  public static P2pAdUseCaseImpl newP2pAdUseCaseImpl(Context context, SearchRepository searchRepository,
      ReferenceRepository referenceRepository) {
    return new P2pAdUseCaseImpl(context, searchRepository, referenceRepository);
  }
}
