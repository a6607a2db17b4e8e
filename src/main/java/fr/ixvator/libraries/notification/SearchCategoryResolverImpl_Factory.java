/*
 * Dagger factory that builds a SearchCategoryResolverImpl around the ReferenceRepositoryProvider
 * supplied by the injected provider.
 */
package fr.ixvator.libraries.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.usecases.appdata.ReferenceRepositoryProvider;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchCategoryResolverImpl_Factory implements Factory<SearchCategoryResolverImpl> {
  /**
   * A javax.inject Provider of ReferenceRepositoryProvider; get calls it once for each resolver
   * built.
   */
  private final Provider<ReferenceRepositoryProvider> referenceRepositoryProvider;

  public SearchCategoryResolverImpl_Factory(
      Provider<ReferenceRepositoryProvider> referenceRepositoryProvider) {
    this.referenceRepositoryProvider = referenceRepositoryProvider;
  }

  @Override
  public SearchCategoryResolverImpl get() {
    // Nothing is cached here: each call resolves the dependency and constructs a new resolver.
    return newInstance(referenceRepositoryProvider.get());
  }

  public static SearchCategoryResolverImpl_Factory create(
      Provider<ReferenceRepositoryProvider> referenceRepositoryProvider) {
    return new SearchCategoryResolverImpl_Factory(referenceRepositoryProvider);
  }

  /**
   * Constructs the resolver directly from a dependency that is already resolved.
   */
  public static SearchCategoryResolverImpl newInstance(
      ReferenceRepositoryProvider referenceRepositoryProvider) {
    return new SearchCategoryResolverImpl(referenceRepositoryProvider);
  }
}
