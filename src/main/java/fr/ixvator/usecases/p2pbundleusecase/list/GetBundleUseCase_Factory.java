/*
 * Creates GetBundleUseCase objects for Dagger from one unqualified repository provider. A new use
 * case is built on every get(), and each one receives whatever repository the provider returns at
 * that call.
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
public final class GetBundleUseCase_Factory implements Factory<GetBundleUseCase> {
  public final Provider<ObvoMexRepository> repositoryProvider;

  public GetBundleUseCase_Factory(Provider<ObvoMexRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBundleUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBundleUseCase_Factory create(
      Provider<ObvoMexRepository> repositoryProvider) {
    return new GetBundleUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers or tests build the use case from a repository they already hold, bypassing the
   * provider.
   */
  public static GetBundleUseCase newInstance(ObvoMexRepository repository) {
    return new GetBundleUseCase(repository);
  }
}
