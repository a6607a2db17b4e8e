/*
 * Supplies GetP2PVehiclePriceSummaryUseCaseImpl to Dagger, with a DaltaDorRepository as its only
 * dependency. create stores the provider, and each get resolves it and builds a new use case
 * through newInstance.
 */
package fr.ixvator.domains.p2pvehicle.usecases;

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
public final class GetP2PVehiclePriceSummaryUseCaseImpl_Factory implements Factory<GetP2PVehiclePriceSummaryUseCaseImpl> {
  public final Provider<DaltaDorRepository> repositoryProvider;

  public GetP2PVehiclePriceSummaryUseCaseImpl_Factory(
      Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetP2PVehiclePriceSummaryUseCaseImpl get() {
    // The repository comes from the provider on every call, so its binding scope decides whether
    // instances share it.
    return newInstance(repositoryProvider.get());
  }

  public static GetP2PVehiclePriceSummaryUseCaseImpl_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new GetP2PVehiclePriceSummaryUseCaseImpl_Factory(repositoryProvider);
  }

  // Static constructor path taking a ready repository instead of a provider.
  public static GetP2PVehiclePriceSummaryUseCaseImpl newInstance(
      DaltaDorRepository repository) {
    return new GetP2PVehiclePriceSummaryUseCaseImpl(repository);
  }
}
