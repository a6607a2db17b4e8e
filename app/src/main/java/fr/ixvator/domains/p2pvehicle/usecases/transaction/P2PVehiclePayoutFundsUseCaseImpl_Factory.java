/*
 * Hands P2PVehiclePayoutFundsUseCaseImpl objects to dependency injection, each built from a
 * DaltaDorRepository that the provider set at construction yields on every get() call.
 */
package fr.ixvator.domains.p2pvehicle.usecases.transaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class P2PVehiclePayoutFundsUseCaseImpl_Factory implements Factory<P2PVehiclePayoutFundsUseCaseImpl> {
  public final Provider<DaltaDorRepository> repositoryProvider;

  public P2PVehiclePayoutFundsUseCaseImpl_Factory(
      Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public P2PVehiclePayoutFundsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  // Static entry point equivalent to the constructor; it returns a distinct factory per call, and
  // factories built on the same provider each receive whatever that provider returns.
  public static P2PVehiclePayoutFundsUseCaseImpl_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new P2PVehiclePayoutFundsUseCaseImpl_Factory(repositoryProvider);
  }

  public static P2PVehiclePayoutFundsUseCaseImpl newInstance(DaltaDorRepository repository) {
    return new P2PVehiclePayoutFundsUseCaseImpl(repository);
  }
}
