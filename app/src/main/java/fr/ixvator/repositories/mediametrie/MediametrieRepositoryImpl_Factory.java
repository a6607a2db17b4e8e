/*
 * Builds MediametrieRepositoryImpl objects for Dagger from a provider of MediametrieApiService.
 * The constructor or create stores the provider. Each get() call pulls a service from it and
 * passes it to the static helper, which runs the repository constructor.
 */
package fr.ixvator.repositories.mediametrie;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediametrieRepositoryImpl_Factory implements Factory<MediametrieRepositoryImpl> {
  private final Provider<MediametrieApiService> mediametrieApiServiceProvider;

  public MediametrieRepositoryImpl_Factory(
      Provider<MediametrieApiService> mediametrieApiServiceProvider) {
    this.mediametrieApiServiceProvider = mediametrieApiServiceProvider;
  }

  /**
   * Returns a new repository on every call and asks the provider again each time.
   */
  @Override
  public MediametrieRepositoryImpl get() {
    return newMediametrieRepositoryImpl(mediametrieApiServiceProvider.get());
  }

  public static MediametrieRepositoryImpl_Factory create(
      Provider<MediametrieApiService> mediametrieApiServiceProvider) {
    return new MediametrieRepositoryImpl_Factory(mediametrieApiServiceProvider);
  }

  public static MediametrieRepositoryImpl newMediametrieRepositoryImpl(
      MediametrieApiService mediametrieApiService) {
    return new MediametrieRepositoryImpl(mediametrieApiService);
  }
}
