/*
 * Supplies NorroTraRepositoryImpl objects to Dagger in one of two ways: through a factory instance
 * that holds a provider of NorroTraApiService, or through a static helper that takes a ready
 * service. Both ways end in the same constructor.
 */
package fr.ixvator.repositories.norroTra;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for NorroTraRepositoryImpl; every get() creates a fresh instance.
 */
public final class NorroTraRepositoryImpl_Factory implements Factory<NorroTraRepositoryImpl> {
  private final Provider<NorroTraApiService> norroTraApiServiceProvider;

  public NorroTraRepositoryImpl_Factory(
      Provider<NorroTraApiService> norroTraApiServiceProvider) {
    this.norroTraApiServiceProvider = norroTraApiServiceProvider;
  }

  @Override
  public NorroTraRepositoryImpl get() {
    // The NorroTraApiService is fetched from its provider on each call.
    return new NorroTraRepositoryImpl(norroTraApiServiceProvider.get());
  }

  /**
   * Only wraps the given provider; nothing is fetched from it until get() runs.
   */
  public static NorroTraRepositoryImpl_Factory create(
      Provider<NorroTraApiService> norroTraApiServiceProvider) {
    return new NorroTraRepositoryImpl_Factory(norroTraApiServiceProvider);
  }

  /**
   * Skips the provider entirely, so the caller chooses which service instance the repository
   * receives.
   */
  public static NorroTraRepositoryImpl newNorroTraRepositoryImpl(
      NorroTraApiService norroTraApiService) {
    return new NorroTraRepositoryImpl(norroTraApiService);
  }
}
