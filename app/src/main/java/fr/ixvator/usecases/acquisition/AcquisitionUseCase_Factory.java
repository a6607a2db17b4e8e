/*
 * Produces AcquisitionUseCase objects from an AcquisitionRepository provider, resolving the
 * repository and building a new use case each time get runs. create stores the provider, and
 * newInstance builds from a repository the caller already holds.
 */
package fr.ixvator.usecases.acquisition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AcquisitionUseCase_Factory implements Factory<AcquisitionUseCase> {
  // Held unresolved so the repository is looked up only when get is called.
  public final Provider<AcquisitionRepository> acquisitionRepositoryProvider;

  public AcquisitionUseCase_Factory(
      Provider<AcquisitionRepository> acquisitionRepositoryProvider) {
    this.acquisitionRepositoryProvider = acquisitionRepositoryProvider;
  }

  @Override
  public AcquisitionUseCase get() {
    return newInstance(acquisitionRepositoryProvider.get());
  }

  public static AcquisitionUseCase_Factory create(
      Provider<AcquisitionRepository> acquisitionRepositoryProvider) {
    return new AcquisitionUseCase_Factory(acquisitionRepositoryProvider);
  }

  public static AcquisitionUseCase newInstance(
      AcquisitionRepository acquisitionRepository) {
    return new AcquisitionUseCase(acquisitionRepository);
  }
}
