/*
 * Supplies AquizitionUseCase objects by taking an AquizitionRepository from its single provider
 * and passing it to the use case constructor on every get() call, so each call returns a new
 * instance and this class caches nothing.
 */
package fr.ixvator.usecases.aquizition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.aquizition.AquizitionRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AquizitionUseCase_Factory implements Factory<AquizitionUseCase> {
  private final Provider<AquizitionRepository> aquizitionRepositoryProvider;

  public AquizitionUseCase_Factory(
      Provider<AquizitionRepository> aquizitionRepositoryProvider) {
    this.aquizitionRepositoryProvider = aquizitionRepositoryProvider;
  }

  @Override
  public AquizitionUseCase get() {
    // The repository provider is asked again on each call; whether the same repository comes back
    // depends on that provider.
    return newInstance(aquizitionRepositoryProvider.get());
  }

  public static AquizitionUseCase_Factory create(
      Provider<AquizitionRepository> aquizitionRepositoryProvider) {
    return new AquizitionUseCase_Factory(aquizitionRepositoryProvider);
  }

  public static AquizitionUseCase newInstance(AquizitionRepository aquizitionRepository) {
    return new AquizitionUseCase(aquizitionRepository);
  }
}
