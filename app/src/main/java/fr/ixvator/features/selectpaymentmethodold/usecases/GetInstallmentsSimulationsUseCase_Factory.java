/*
 * Builds GetInstallmentsSimulationsUseCase objects for Dagger by taking an
 * InstallmentsSimulationRepository from a Provider when get is called and passing it to the
 * constructor. create wraps a given provider in a new factory, and newInstance lets a caller that
 * already holds a repository skip the provider.
 */
package fr.ixvator.features.selectpaymentmethodold.usecases;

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
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetInstallmentsSimulationsUseCase_Factory implements Factory<GetInstallmentsSimulationsUseCase> {
  // Read on every get call, so the repository is resolved lazily rather than when the factory is
  // built.
  public final Provider<InstallmentsSimulationRepository> repositoryProvider;

  public GetInstallmentsSimulationsUseCase_Factory(
      Provider<InstallmentsSimulationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInstallmentsSimulationsUseCase get() {
    // Each call asks the provider again, so whether two use cases share one repository depends on
    // how that provider was bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetInstallmentsSimulationsUseCase_Factory create(
      Provider<InstallmentsSimulationRepository> repositoryProvider) {
    // Each call makes a new factory around the given provider; nothing is cached here.
    return new GetInstallmentsSimulationsUseCase_Factory(repositoryProvider);
  }

  public static GetInstallmentsSimulationsUseCase newInstance(
      InstallmentsSimulationRepository repository) {
    return new GetInstallmentsSimulationsUseCase(repository);
  }
}
