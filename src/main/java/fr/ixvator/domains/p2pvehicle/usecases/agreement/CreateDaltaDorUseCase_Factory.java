package fr.ixvator.domains.p2pvehicle.usecases.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository;

import javax.inject.Provider;

/**
 * Dagger factory for CreateDaltaDorUseCase. It is unscoped and unqualified, so the plain
 * DaltaDorRepository binding is used and a new use case is made per get() call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateDaltaDorUseCase_Factory implements Factory<CreateDaltaDorUseCase> {
  public final Provider<DaltaDorRepository> daltaDorRepositoryProvider;

  public CreateDaltaDorUseCase_Factory(
      Provider<DaltaDorRepository> daltaDorRepositoryProvider) {
    this.daltaDorRepositoryProvider = daltaDorRepositoryProvider;
  }

  @Override
  public CreateDaltaDorUseCase get() {
    // The repository is fetched when get() runs, not when the factory is built, so it is resolved
    // lazily.
    return newInstance(daltaDorRepositoryProvider.get());
  }

  public static CreateDaltaDorUseCase_Factory create(
      Provider<DaltaDorRepository> daltaDorRepositoryProvider) {
    return new CreateDaltaDorUseCase_Factory(daltaDorRepositoryProvider);
  }

  // Builds the use case from a given repository. create() and get() are not involved.
  public static CreateDaltaDorUseCase newInstance(
      DaltaDorRepository daltaDorRepository) {
    return new CreateDaltaDorUseCase(daltaDorRepository);
  }
}
