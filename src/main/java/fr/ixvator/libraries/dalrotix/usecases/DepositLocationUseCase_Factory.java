/*
 * Builds DepositLocationUseCase from eight collaborators: a coroutine scope, a preferences
 * DataStore, the location, deposit-location, shape and user repositories, the category-opening use
 * case and the maps-availability use case. The constructor and create store providers only. get()
 * resolves all eight in declaration order, and newInstance passes them positionally to the use
 * case constructor. Every get() returns a new use case, and any sharing of the scope, the
 * DataStore or the repositories comes from what the providers return, not from this class.
 */
package fr.ixvator.libraries.dalrotix.usecases;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.deposit.repository.DepositLocationRepository;
import fr.ixvator.repositories.location.LocationRepository;
import fr.ixvator.repositories.shape.ShapeRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.categoryopening.CategoryOpeningUseCase;
import fr.ixvator.usecases.googlemaps.IsGoogleMapsAvailableUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Lists the Dispatcher and AdLifeDataStore qualifiers carried by bindings that feed this factory;
 * the graph must offer those bindings under these qualifiers, or they cannot be resolved.
 */
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.dispatchers.Dispatcher",
    "fr.ixvator.libraries.datastore.injection.AdLifeDataStore"
})
@DaggerGenerated
public final class DepositLocationUseCase_Factory implements Factory<DepositLocationUseCase> {
  // Provides the scope that is passed first to the use case; since it is a provider, it is read
  // again on each get().
  public final Provider<CoroutineScope> ioScopeProvider;

  // The preferences DataStore, passed as the second constructor argument and resolved only when
  // get() runs.
  public final Provider<DataStore<Preferences>> depotDataStoreProvider;

  public final Provider<LocationRepository> locationRepositoryProvider;

  public final Provider<DepositLocationRepository> depositLocationRepositoryProvider;

  public final Provider<ShapeRepository> shapeRepositoryProvider;

  public final Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider;

  // Supplies the IsGoogleMapsAvailableUseCase that newInstance receives as
  // isGoogleMapsAvailableUseCase.
  public final Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  // All eight parameter types differ, so swapping two arguments in a call to this constructor does
  // not compile.
  public DepositLocationUseCase_Factory(Provider<CoroutineScope> ioScopeProvider,
      Provider<DataStore<Preferences>> depotDataStoreProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<DepositLocationRepository> depositLocationRepositoryProvider,
      Provider<ShapeRepository> shapeRepositoryProvider,
      Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider,
      Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.depotDataStoreProvider = depotDataStoreProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.depositLocationRepositoryProvider = depositLocationRepositoryProvider;
    this.shapeRepositoryProvider = shapeRepositoryProvider;
    this.categoryOpeningUseCaseProvider = categoryOpeningUseCaseProvider;
    this.isGoogleMapsAvailableProvider = isGoogleMapsAvailableProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DepositLocationUseCase get() {
    // Resolution order is scope, DataStore, location, deposit location, shape, category opening,
    // maps availability, then user; an exception in one leaves the later providers uncalled.
    return newInstance(ioScopeProvider.get(), depotDataStoreProvider.get(), locationRepositoryProvider.get(), depositLocationRepositoryProvider.get(), shapeRepositoryProvider.get(), categoryOpeningUseCaseProvider.get(), isGoogleMapsAvailableProvider.get(), userRepositoryProvider.get());
  }

  public static DepositLocationUseCase_Factory create(Provider<CoroutineScope> ioScopeProvider,
      Provider<DataStore<Preferences>> depotDataStoreProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<DepositLocationRepository> depositLocationRepositoryProvider,
      Provider<ShapeRepository> shapeRepositoryProvider,
      Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider,
      Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DepositLocationUseCase_Factory(ioScopeProvider, depotDataStoreProvider, locationRepositoryProvider, depositLocationRepositoryProvider, shapeRepositoryProvider, categoryOpeningUseCaseProvider, isGoogleMapsAvailableProvider, userRepositoryProvider);
  }

  // Builds the use case directly from ready instances, skipping the providers entirely.
  public static DepositLocationUseCase newInstance(CoroutineScope ioScope,
      DataStore<Preferences> depotDataStore, LocationRepository locationRepository,
      DepositLocationRepository depositLocationRepository, ShapeRepository shapeRepository,
      CategoryOpeningUseCase categoryOpeningUseCase,
      IsGoogleMapsAvailableUseCase isGoogleMapsAvailableUseCase,
      UserRepository userRepository) {
    return new DepositLocationUseCase(ioScope, depotDataStore, locationRepository, depositLocationRepository, shapeRepository, categoryOpeningUseCase, isGoogleMapsAvailableUseCase, userRepository);
  }
}
