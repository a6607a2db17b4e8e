/*
 * Creates AdOptionsSubmitRepositoryImpl objects for Dagger from a single provider of
 * AdOptionsSubmitApi; get() resolves that provider and passes the result to newInstance, which
 * calls the constructor.
 */
package fr.ixvator.repositories.adoptions.modification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AdOptionsSubmitRepositoryImpl_Factory implements Factory<AdOptionsSubmitRepositoryImpl> {
  private final Provider<AdOptionsSubmitApi> adOptionsSubmitApiProvider;

  public AdOptionsSubmitRepositoryImpl_Factory(
      Provider<AdOptionsSubmitApi> adOptionsSubmitApiProvider) {
    this.adOptionsSubmitApiProvider = adOptionsSubmitApiProvider;
  }

  @Override
  public AdOptionsSubmitRepositoryImpl get() {
    // A new repository is built on every call, holding whatever API object the provider returns
    // for that call.
    return newInstance(adOptionsSubmitApiProvider.get());
  }

  public static AdOptionsSubmitRepositoryImpl_Factory create(
      Provider<AdOptionsSubmitApi> adOptionsSubmitApiProvider) {
    return new AdOptionsSubmitRepositoryImpl_Factory(adOptionsSubmitApiProvider);
  }

  public static AdOptionsSubmitRepositoryImpl newInstance(AdOptionsSubmitApi adOptionsSubmitApi) {
    return new AdOptionsSubmitRepositoryImpl(adOptionsSubmitApi);
  }
}
