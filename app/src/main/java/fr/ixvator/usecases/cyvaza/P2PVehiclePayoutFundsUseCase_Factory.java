/*
 * Builds P2PVehiclePayoutFundsUseCase instances for Dagger by resolving a DaltaDorRepository from
 * the held provider and handing it to the constructor through newInstance. create() and the public
 * constructor are interchangeable ways to wrap a provider.
 */
package fr.ixvator.usecases.cyvaza;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.daltador.DaltaDorRepository;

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
public final class P2PVehiclePayoutFundsUseCase_Factory implements Factory<P2PVehiclePayoutFundsUseCase> {
  private final Provider<DaltaDorRepository> repositoryProvider;

  public P2PVehiclePayoutFundsUseCase_Factory(
      Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public P2PVehiclePayoutFundsUseCase get() {
    // The provider is called on every get(), so two calls yield two distinct use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static P2PVehiclePayoutFundsUseCase_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new P2PVehiclePayoutFundsUseCase_Factory(repositoryProvider);
  }

  // This method is static so component code can build the use case directly when it already holds
  // a repository.
  public static P2PVehiclePayoutFundsUseCase newInstance(DaltaDorRepository repository) {
    return new P2PVehiclePayoutFundsUseCase(repository);
  }
}
