/*
 * Supplies ConfirmReturnConformityUseCase to Dagger by reading a LanmeTraRepository from the
 * stored provider on each get() and passing it to the constructor through newInstance; create
 * builds the factory around a provider without resolving it.
 */
package fr.ixvator.usecases.lanmetra;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.lanmetra.LanmeTraRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmReturnConformityUseCase_Factory implements Factory<ConfirmReturnConformityUseCase> {
  public final Provider<LanmeTraRepository> repositoryProvider;

  public ConfirmReturnConformityUseCase_Factory(
      Provider<LanmeTraRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmReturnConformityUseCase get() {
    // Returns a new use case per call, built with the repository the provider returns at that
    // time.
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmReturnConformityUseCase_Factory create(
      Provider<LanmeTraRepository> repositoryProvider) {
    return new ConfirmReturnConformityUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case when the caller already has a repository.
   */
  public static ConfirmReturnConformityUseCase newInstance(LanmeTraRepository repository) {
    return new ConfirmReturnConformityUseCase(repository);
  }
}
