/*
 * Supplies GetParcelStatusUseCase to Dagger by fetching a RenleRenRepository from the held
 * provider on each get() and constructing the use case through newInstance; create only wraps the
 * provider, so no repository is fetched before the first get().
 */
package fr.ixvator.usecases.renleren;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.renleren.RenleRenRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetParcelStatusUseCase_Factory implements Factory<GetParcelStatusUseCase> {
  public final Provider<RenleRenRepository> repositoryProvider;

  public GetParcelStatusUseCase_Factory(Provider<RenleRenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetParcelStatusUseCase get() {
    // Returns a new use case on every call, built from whatever the provider yields at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetParcelStatusUseCase_Factory create(
      Provider<RenleRenRepository> repositoryProvider) {
    return new GetParcelStatusUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds.
   */
  public static GetParcelStatusUseCase newInstance(RenleRenRepository repository) {
    return new GetParcelStatusUseCase(repository);
  }
}
