/*
 * Supplies GetReturnAddressUseCase to the Dagger graph from a single DrasaNixRepository provider.
 * create only wraps the provider, and each get() resolves the repository and hands it to
 * newInstance, which always constructs a new use case, so nothing is cached here.
 */
package fr.ixvator.features.drasanix.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.drasanix.repository.DrasaNixRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetReturnAddressUseCase_Factory implements Factory<GetReturnAddressUseCase> {
  public final Provider<DrasaNixRepository> drasaNixRepositoryProvider;

  public GetReturnAddressUseCase_Factory(
      Provider<DrasaNixRepository> drasaNixRepositoryProvider) {
    this.drasaNixRepositoryProvider = drasaNixRepositoryProvider;
  }

  @Override
  public GetReturnAddressUseCase get() {
    // The repository is looked up at call time, not when the factory is built, so building the
    // factory does not need a repository yet.
    return newInstance(drasaNixRepositoryProvider.get());
  }

  public static GetReturnAddressUseCase_Factory create(
      Provider<DrasaNixRepository> drasaNixRepositoryProvider) {
    return new GetReturnAddressUseCase_Factory(drasaNixRepositoryProvider);
  }

  public static GetReturnAddressUseCase newInstance(
      DrasaNixRepository drasaNixRepository) {
    return new GetReturnAddressUseCase(drasaNixRepository);
  }
}
