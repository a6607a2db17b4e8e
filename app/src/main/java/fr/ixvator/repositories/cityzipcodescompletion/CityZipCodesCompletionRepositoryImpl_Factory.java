/*
 * Supplies CityZipCodesCompletionRepositoryImpl instances for dependency injection by resolving
 * the API service and EventBus providers when get is called and handing both to the repository
 * constructor.
 */
package fr.ixvator.repositories.cityzipcodescompletion;

import dagger.internal.Factory;

import fr.ixvator.repositories.endpoints.parrot.ParrotApiService;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CityZipCodesCompletionRepositoryImpl_Factory implements Factory<CityZipCodesCompletionRepositoryImpl> {
  private final Provider<ParrotApiService> cityZipCodesCompletionApiServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  public CityZipCodesCompletionRepositoryImpl_Factory(
      Provider<ParrotApiService> cityZipCodesCompletionApiServiceProvider,
      Provider<EventBus> eventBusProvider) {
    this.cityZipCodesCompletionApiServiceProvider = cityZipCodesCompletionApiServiceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public CityZipCodesCompletionRepositoryImpl get() {
    // Each call constructs a new repository, and with it a new debounced subscription, so keeping
    // a single instance depends on how this factory is used.
    return newCityZipCodesCompletionRepositoryImpl(cityZipCodesCompletionApiServiceProvider.get(), eventBusProvider.get());
  }

  public static CityZipCodesCompletionRepositoryImpl_Factory create(
      Provider<ParrotApiService> cityZipCodesCompletionApiServiceProvider,
      Provider<EventBus> eventBusProvider) {
    return new CityZipCodesCompletionRepositoryImpl_Factory(cityZipCodesCompletionApiServiceProvider, eventBusProvider);
  }

  /**
   * Static entry point for building the repository from dependencies that are already resolved,
   * without going through providers.
   */
  public static CityZipCodesCompletionRepositoryImpl newCityZipCodesCompletionRepositoryImpl(
      ParrotApiService cityZipCodesCompletionApiService, EventBus eventBus) {
    return new CityZipCodesCompletionRepositoryImpl(cityZipCodesCompletionApiService, eventBus);
  }
}
