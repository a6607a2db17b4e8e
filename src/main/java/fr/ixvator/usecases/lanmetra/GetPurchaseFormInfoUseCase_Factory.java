/*
 * Hands Dagger GetPurchaseFormInfoUseCase objects built around the LanmeTraRepository its provider
 * returns. create keeps the provider, get resolves the repository at call time rather than when
 * the factory is created, and newInstance is the bare constructor call.
 */
package fr.ixvator.usecases.lanmetra;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.lanmetra.LanmeTraRepository;

import javax.inject.Provider;

/**
 * A provider-factory that creates {@link GetPurchaseFormInfoUseCase} instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPurchaseFormInfoUseCase_Factory implements Factory<GetPurchaseFormInfoUseCase> {
  /**
   * The only dependency is LanmeTraRepository. Any added constructor parameter needs a matching
   * provider field here.
   */
  public final Provider<LanmeTraRepository> repositoryProvider;

  public GetPurchaseFormInfoUseCase_Factory(Provider<LanmeTraRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPurchaseFormInfoUseCase get() {
    // Each call builds a separate use case; whether they share one repository depends on how that
    // binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetPurchaseFormInfoUseCase_Factory create(
      Provider<LanmeTraRepository> repositoryProvider) {
    return new GetPurchaseFormInfoUseCase_Factory(repositoryProvider);
  }

  public static GetPurchaseFormInfoUseCase newInstance(LanmeTraRepository repository) {
    return new GetPurchaseFormInfoUseCase(repository);
  }
}
