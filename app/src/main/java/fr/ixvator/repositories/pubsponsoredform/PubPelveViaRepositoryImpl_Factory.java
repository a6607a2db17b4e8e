/*
 * Creates PubPelveViaRepositoryImpl objects for the Dagger graph: get() asks the stored provider
 * for a PubPelveViaApiService and hands it to newInstance, which calls the repository constructor.
 */
package fr.ixvator.repositories.pubsponsoredform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PubPelveViaRepositoryImpl_Factory implements Factory<PubPelveViaRepositoryImpl> {
  public final Provider<PubPelveViaApiService> apiServiceProvider;

  public PubPelveViaRepositoryImpl_Factory(
      Provider<PubPelveViaApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PubPelveViaRepositoryImpl get() {
    // Every call queries the provider again and builds a new repository; this factory holds no
    // instance of its own.
    return newInstance(apiServiceProvider.get());
  }

  public static PubPelveViaRepositoryImpl_Factory create(
      Provider<PubPelveViaApiService> apiServiceProvider) {
    return new PubPelveViaRepositoryImpl_Factory(apiServiceProvider);
  }

  public static PubPelveViaRepositoryImpl newInstance(PubPelveViaApiService apiService) {
    return new PubPelveViaRepositoryImpl(apiService);
  }
}
