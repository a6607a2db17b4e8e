/*
 * Builds GetInstallmentsSimulationsUseCase objects for Dagger. The factory keeps a provider of the
 * installments simulation repository, and each get() asks that provider for a repository and
 * passes it to newInstance, which calls the use case constructor. create wraps a given provider in
 * a new factory.
 */
package fr.ixvator.features.selectpaymentmethod.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.installmentssimulationrepository.InstallmentsSimulationRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetInstallmentsSimulationsUseCase_Factory implements Factory<GetInstallmentsSimulationsUseCase> {
  // Read on every get(), so whether the repository is shared between use cases depends on how this
  // provider is scoped.
  private final Provider<InstallmentsSimulationRepository> repositoryProvider;

  public GetInstallmentsSimulationsUseCase_Factory(
      Provider<InstallmentsSimulationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInstallmentsSimulationsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetInstallmentsSimulationsUseCase_Factory create(
      Provider<InstallmentsSimulationRepository> repositoryProvider) {
    return new GetInstallmentsSimulationsUseCase_Factory(repositoryProvider);
  }

  // Static so a use case can be built from a repository directly, without going through a
  // provider.
  public static GetInstallmentsSimulationsUseCase newInstance(
      InstallmentsSimulationRepository repository) {
    return new GetInstallmentsSimulationsUseCase(repository);
  }
}
