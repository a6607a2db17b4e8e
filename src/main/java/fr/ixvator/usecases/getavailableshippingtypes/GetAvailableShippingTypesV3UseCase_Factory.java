/*
 * Builds GetAvailableShippingTypesV3UseCase objects for Dagger and wires in a ShippingRepository.
 * create captures the repository provider, and each get call resolves it and forwards the result
 * through newInstance to the constructor.
 */
package fr.ixvator.usecases.getavailableshippingtypes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.shipping.ShippingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAvailableShippingTypesV3UseCase_Factory implements Factory<GetAvailableShippingTypesV3UseCase> {
  public final Provider<ShippingRepository> repositoryProvider;

  public GetAvailableShippingTypesV3UseCase_Factory(
      Provider<ShippingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAvailableShippingTypesV3UseCase get() {
    // The repository is fetched when each use case is built, not when the factory is made, so a
    // provider that fails only surfaces here.
    return newInstance(repositoryProvider.get());
  }

  public static GetAvailableShippingTypesV3UseCase_Factory create(
      Provider<ShippingRepository> repositoryProvider) {
    return new GetAvailableShippingTypesV3UseCase_Factory(repositoryProvider);
  }

  public static GetAvailableShippingTypesV3UseCase newInstance(ShippingRepository repository) {
    return new GetAvailableShippingTypesV3UseCase(repository);
  }
}
