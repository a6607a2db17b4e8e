/*
 * Produces GetDaltaDorUseCase instances for Dagger. The factory keeps a DaltaDorRepository
 * provider from create() or its constructor; each get() pulls one repository from it and builds
 * the use case through newInstance.
 */
package fr.ixvator.domains.p2pvehicle.usecases.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository;

import javax.inject.Provider;

/**
 * Dagger factory for GetDaltaDorUseCase. It is unscoped, so a fresh use case is created
 * every time get() is called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDaltaDorUseCase_Factory implements Factory<GetDaltaDorUseCase> {
  // Resolved lazily inside get(), so building the factory never touches the repository binding.
  public final Provider<DaltaDorRepository> daltaDorRepositoryProvider;

  public GetDaltaDorUseCase_Factory(
      Provider<DaltaDorRepository> daltaDorRepositoryProvider) {
    this.daltaDorRepositoryProvider = daltaDorRepositoryProvider;
  }

  @Override
  public GetDaltaDorUseCase get() {
    return newInstance(daltaDorRepositoryProvider.get());
  }

  public static GetDaltaDorUseCase_Factory create(
      Provider<DaltaDorRepository> daltaDorRepositoryProvider) {
    return new GetDaltaDorUseCase_Factory(daltaDorRepositoryProvider);
  }

  // Static entry point that skips the provider entirely and is handy when a repository is already
  // at hand.
  public static GetDaltaDorUseCase newInstance(
      DaltaDorRepository daltaDorRepository) {
    return new GetDaltaDorUseCase(daltaDorRepository);
  }
}
