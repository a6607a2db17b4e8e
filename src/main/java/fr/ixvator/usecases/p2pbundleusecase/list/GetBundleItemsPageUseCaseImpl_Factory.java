/*
 * Gives Dagger GetBundleItemsPageUseCaseImpl instances built from a single repository provider
 * with no qualifiers. Each get() call asks the provider for a repository and wraps it in a fresh
 * use case, so whether instances share one repository depends on how that provider is bound.
 */
package fr.ixvator.usecases.p2pbundleusecase.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.p2pbundleusecase.ObvoMexRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBundleItemsPageUseCaseImpl_Factory implements Factory<GetBundleItemsPageUseCaseImpl> {
  public final Provider<ObvoMexRepository> repositoryProvider;

  public GetBundleItemsPageUseCaseImpl_Factory(Provider<ObvoMexRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBundleItemsPageUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get() is called.
   */
  public static GetBundleItemsPageUseCaseImpl_Factory create(
      Provider<ObvoMexRepository> repositoryProvider) {
    return new GetBundleItemsPageUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetBundleItemsPageUseCaseImpl newInstance(ObvoMexRepository repository) {
    return new GetBundleItemsPageUseCaseImpl(repository);
  }
}
