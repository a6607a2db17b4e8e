/*
 * Builds LocationUseCase objects for Dagger. The factory keeps one Provider per constructor
 * dependency. Each get() asks every provider for a value in declared order and passes them through
 * newInstance to the LocationUseCase constructor. newInstance can also be called directly with
 * dependencies that are already resolved. No scope is recorded, so the factory keeps no instance
 * between calls.
 */
package fr.ixvator.features.obvenex.ui.pages.location;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository;
import fr.ixvator.geolocation.LocationManager;
import fr.ixvator.repositories.deposit.repository.DepositLocationRepository;
import fr.ixvator.repositories.shape.ShapeRepository;
import fr.ixvator.usecases.categoryopening.CategoryOpeningUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Two qualifier annotations are recorded. Any dependency tagged with one of them must come from a
 * binding with that same qualifier, not from a plain binding of its type.
 */
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.dispatchers.Dispatcher",
    "fr.ixvator.libraries.datastore.injection.AdLifeDataStore"
})
@DaggerGenerated
public final class LocationUseCase_Factory implements Factory<LocationUseCase> {
  // Providers are stored unresolved, so building the factory creates no dependency; each one is
  // produced only when get() runs.
  public final Provider<CoroutineScope> ioScopeProvider;

  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public final Provider<DepositAnswersRepository> depositAnswersRepositoryProvider;

  public final Provider<DepositLocationRepository> depositLocationRepositoryProvider;

  public final Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider;

  public final Provider<ShapeRepository> shapeRepositoryProvider;

  public final Provider<LocationManager> locationManagerProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  // No provider is checked for null here; a null provider fails with a NullPointerException only
  // when get() calls it.
  public LocationUseCase_Factory(Provider<CoroutineScope> ioScopeProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider,
      Provider<DepositLocationRepository> depositLocationRepositoryProvider,
      Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider,
      Provider<ShapeRepository> shapeRepositoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.depositAnswersRepositoryProvider = depositAnswersRepositoryProvider;
    this.depositLocationRepositoryProvider = depositLocationRepositoryProvider;
    this.categoryOpeningUseCaseProvider = categoryOpeningUseCaseProvider;
    this.shapeRepositoryProvider = shapeRepositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public LocationUseCase get() {
    // Every call creates a new LocationUseCase, while whether its dependencies are shared depends
    // on each provider's own scope. If any provider throws, the exception propagates and no use
    // case is built.
    return newInstance(ioScopeProvider.get(), dataStoreProvider.get(), depositAnswersRepositoryProvider.get(), depositLocationRepositoryProvider.get(), categoryOpeningUseCaseProvider.get(), shapeRepositoryProvider.get(), locationManagerProvider.get(), getUserUseCaseProvider.get());
  }

  // Static counterpart of the constructor that does no extra work.
  public static LocationUseCase_Factory create(Provider<CoroutineScope> ioScopeProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider,
      Provider<DepositLocationRepository> depositLocationRepositoryProvider,
      Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider,
      Provider<ShapeRepository> shapeRepositoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new LocationUseCase_Factory(ioScopeProvider, dataStoreProvider, depositAnswersRepositoryProvider, depositLocationRepositoryProvider, categoryOpeningUseCaseProvider, shapeRepositoryProvider, locationManagerProvider, getUserUseCaseProvider);
  }

  // Skips the providers and takes the eight values in LocationUseCase constructor order, from the
  // coroutine scope to the user use case, without checking them.
  public static LocationUseCase newInstance(CoroutineScope ioScope,
      DataStore<Preferences> dataStore, DepositAnswersRepository depositAnswersRepository,
      DepositLocationRepository depositLocationRepository,
      CategoryOpeningUseCase categoryOpeningUseCase, ShapeRepository shapeRepository,
      LocationManager locationManager, GetUserUseCase getUserUseCase) {
    return new LocationUseCase(ioScope, dataStore, depositAnswersRepository, depositLocationRepository, categoryOpeningUseCase, shapeRepository, locationManager, getUserUseCase);
  }
}
