/*
 * Supplies the SearchBlockUseCaseFactory for vehicle listings by calling a method on a
 * SearchVehicleListingUseCaseModule instance. The module and a provider of
 * VehicleBlockListingUseCaseFactory are fixed at construction. Each get() call hands both to the
 * static helper, which calls the module and rejects a null result. No scope is recorded, so every
 * get() asks the module again.
 */
package fr.ixvator.usecases.searchlisting.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.searchlisting.factory.factory.SearchBlockUseCaseFactory;
import fr.ixvator.usecases.searchlisting.factory.factory.VehicleBlockListingUseCaseFactory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchVehicleListingUseCaseModule_ProvideSearchBlockUseCaseFactoryForVehicleFactory implements Factory<SearchBlockUseCaseFactory> {
  // The module whose method builds the result; if it is null, get() fails with a
  // NullPointerException when the method is called.
  public final SearchVehicleListingUseCaseModule module;

  public final Provider<VehicleBlockListingUseCaseFactory> vehicleBlockListingUseCaseFactoryProvider;

  public SearchVehicleListingUseCaseModule_ProvideSearchBlockUseCaseFactoryForVehicleFactory(
      SearchVehicleListingUseCaseModule module,
      Provider<VehicleBlockListingUseCaseFactory> vehicleBlockListingUseCaseFactoryProvider) {
    this.module = module;
    this.vehicleBlockListingUseCaseFactoryProvider = vehicleBlockListingUseCaseFactoryProvider;
  }

  @Override
  public SearchBlockUseCaseFactory get() {
    // The provider itself is passed, not its value, so the vehicle factory is resolved only when,
    // and if, the module method calls get() on it.
    return provideSearchBlockUseCaseFactoryForVehicle(module, vehicleBlockListingUseCaseFactoryProvider);
  }

  public static SearchVehicleListingUseCaseModule_ProvideSearchBlockUseCaseFactoryForVehicleFactory create(
      SearchVehicleListingUseCaseModule module,
      Provider<VehicleBlockListingUseCaseFactory> vehicleBlockListingUseCaseFactoryProvider) {
    return new SearchVehicleListingUseCaseModule_ProvideSearchBlockUseCaseFactoryForVehicleFactory(module, vehicleBlockListingUseCaseFactoryProvider);
  }

  public static SearchBlockUseCaseFactory provideSearchBlockUseCaseFactoryForVehicle(
      SearchVehicleListingUseCaseModule instance,
      Provider<VehicleBlockListingUseCaseFactory> vehicleBlockListingUseCaseFactoryProvider) {
    // Throws NullPointerException if the module method returns null, so consumers of this binding
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchBlockUseCaseFactoryForVehicle(vehicleBlockListingUseCaseFactoryProvider));
  }
}
