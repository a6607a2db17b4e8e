/*
 * Supplies GetInstallmentsSimulationsUseCaseImpl objects built around an
 * InstallmentsSimulationRepository. The repository provider is kept from construction. Every get()
 * asks that provider for a repository and hands it to newInstance, which calls the constructor.
 * newInstance can also be called directly when a repository is already available.
 */
package fr.ixvator.features.selectpaymentmethod.split.usecases;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetInstallmentsSimulationsUseCaseImpl_Factory implements Factory<GetInstallmentsSimulationsUseCaseImpl> {
  public final Provider<InstallmentsSimulationRepository> repositoryProvider;

  public GetInstallmentsSimulationsUseCaseImpl_Factory(
      Provider<InstallmentsSimulationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInstallmentsSimulationsUseCaseImpl get() {
    // A new use case object is built on every call; only the repository's sharing depends on how
    // its provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetInstallmentsSimulationsUseCaseImpl_Factory create(
      Provider<InstallmentsSimulationRepository> repositoryProvider) {
    return new GetInstallmentsSimulationsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetInstallmentsSimulationsUseCaseImpl newInstance(
      InstallmentsSimulationRepository repository) {
    return new GetInstallmentsSimulationsUseCaseImpl(repository);
  }
}
