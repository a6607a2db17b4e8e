/*
 * Hands Dagger GetBundleItemsPageUseCase objects built around the ObvoMexRepository its provider
 * returns. create wraps the provider, and get resolves it on every injection and hands it to
 * newInstance, the bare constructor call, so each request yields a new use case and this factory
 * holds nothing else.
 */
package fr.ixvator.usecases.p2pbundleusecase.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.p2pbundleusecase.ObvoMexRepository;

import javax.inject.Provider;

/**
 * A provider-factory that creates {@link GetBundleItemsPageUseCase} instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBundleItemsPageUseCase_Factory implements Factory<GetBundleItemsPageUseCase> {
  /**
   * There is only one dependency, the shared ObvoMexRepository binding.
   */
  public final Provider<ObvoMexRepository> repositoryProvider;

  public GetBundleItemsPageUseCase_Factory(Provider<ObvoMexRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBundleItemsPageUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBundleItemsPageUseCase_Factory create(
      Provider<ObvoMexRepository> repositoryProvider) {
    return new GetBundleItemsPageUseCase_Factory(repositoryProvider);
  }

  /**
   * Can be called directly with any repository, bypassing the provider.
   */
  public static GetBundleItemsPageUseCase newInstance(ObvoMexRepository repository) {
    return new GetBundleItemsPageUseCase(repository);
  }
}
