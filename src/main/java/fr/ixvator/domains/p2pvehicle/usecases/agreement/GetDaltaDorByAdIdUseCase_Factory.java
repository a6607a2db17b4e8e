/*
 * Supplies GetDaltaDorByAdIdUseCase through Dagger. create() stores a DaltaDorRepository provider,
 * and get() resolves it and passes the repository to newInstance, which calls the use case
 * constructor directly.
 */
package fr.ixvator.domains.p2pvehicle.usecases.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository;

import javax.inject.Provider;

/**
 * Dagger factory for GetDaltaDorByAdIdUseCase. It has no scope, so each get() call yields
 * a distinct instance built around the unqualified repository binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDaltaDorByAdIdUseCase_Factory implements Factory<GetDaltaDorByAdIdUseCase> {
  // Kept as a provider so the repository is requested at each get(), not when the factory is
  // built. Whether use cases share one repository depends on the repository binding's scope.
  public final Provider<DaltaDorRepository> daltaDorRepositoryProvider;

  public GetDaltaDorByAdIdUseCase_Factory(
      Provider<DaltaDorRepository> daltaDorRepositoryProvider) {
    this.daltaDorRepositoryProvider = daltaDorRepositoryProvider;
  }

  @Override
  public GetDaltaDorByAdIdUseCase get() {
    return newInstance(daltaDorRepositoryProvider.get());
  }

  public static GetDaltaDorByAdIdUseCase_Factory create(
      Provider<DaltaDorRepository> daltaDorRepositoryProvider) {
    return new GetDaltaDorByAdIdUseCase_Factory(daltaDorRepositoryProvider);
  }

  // Being static, this lets code that already has a repository build the use case without going
  // through a provider.
  public static GetDaltaDorByAdIdUseCase newInstance(
      DaltaDorRepository daltaDorRepository) {
    return new GetDaltaDorByAdIdUseCase(daltaDorRepository);
  }
}
