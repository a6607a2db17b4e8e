/*
 * Creates GetParcelLabelUrlUseCase for Dagger: get() reads a RenleRenRepository from the stored
 * provider and passes it through newInstance to the constructor, while create lets the dependency
 * graph supply that provider when the factory is set up.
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
public final class GetParcelLabelUrlUseCase_Factory implements Factory<GetParcelLabelUrlUseCase> {
  public final Provider<RenleRenRepository> repositoryProvider;

  public GetParcelLabelUrlUseCase_Factory(Provider<RenleRenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetParcelLabelUrlUseCase get() {
    // Each call queries the provider and returns a new use case instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetParcelLabelUrlUseCase_Factory create(
      Provider<RenleRenRepository> repositoryProvider) {
    return new GetParcelLabelUrlUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that get() also uses, taking the repository as given.
   */
  public static GetParcelLabelUrlUseCase newInstance(RenleRenRepository repository) {
    return new GetParcelLabelUrlUseCase(repository);
  }
}
