package fr.ixvator.usecases.gardalio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.bookingmanagement.ModifyMeldeVikStatusRepository;

import javax.inject.Provider;

/**
 * With no scope, each get() call returns a new instance backed by whatever
 * ModifyMeldeVikStatusRepository the graph supplies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModifyMeldeVikBookableStatusUseCaseImpl_Factory implements Factory<ModifyMeldeVikBookableStatusUseCaseImpl> {
  public final Provider<ModifyMeldeVikStatusRepository> modifyMeldeVikStatusRepositoryProvider;

  public ModifyMeldeVikBookableStatusUseCaseImpl_Factory(
      Provider<ModifyMeldeVikStatusRepository> modifyMeldeVikStatusRepositoryProvider) {
    this.modifyMeldeVikStatusRepositoryProvider = modifyMeldeVikStatusRepositoryProvider;
  }

  @Override
  public ModifyMeldeVikBookableStatusUseCaseImpl get() {
    // The repository is resolved lazily on each get() call, not when the factory is built.
    return newInstance(modifyMeldeVikStatusRepositoryProvider.get());
  }

  public static ModifyMeldeVikBookableStatusUseCaseImpl_Factory create(
      Provider<ModifyMeldeVikStatusRepository> modifyMeldeVikStatusRepositoryProvider) {
    return new ModifyMeldeVikBookableStatusUseCaseImpl_Factory(modifyMeldeVikStatusRepositoryProvider);
  }

  /**
   * The repository type comes from the bookingmanagement package, not gardalio, so an
   * import change here must keep that package.
   */
  public static ModifyMeldeVikBookableStatusUseCaseImpl newInstance(
      ModifyMeldeVikStatusRepository modifyMeldeVikStatusRepository) {
    return new ModifyMeldeVikBookableStatusUseCaseImpl(modifyMeldeVikStatusRepository);
  }
}
