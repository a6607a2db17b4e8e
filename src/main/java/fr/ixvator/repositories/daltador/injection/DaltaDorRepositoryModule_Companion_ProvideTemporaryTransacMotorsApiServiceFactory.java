/*
 * Works like the final-service factory, but for TemporaryTransacMotorsApiService: a Retrofit
 * pulled from the injected provider is passed to the companion module method that creates the
 * service. get() and the static entry point both end in the same null-checked call.
 */
package fr.ixvator.repositories.daltador.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.daltador.api.TemporaryTransacMotorsApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.Authenticated")
@DaggerGenerated
public final class DaltaDorRepositoryModule_Companion_ProvideTemporaryTransacMotorsApiServiceFactory implements Factory<TemporaryTransacMotorsApiService> {
  /**
   * Holds a provider rather than a Retrofit, so the Retrofit is only resolved when get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DaltaDorRepositoryModule_Companion_ProvideTemporaryTransacMotorsApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TemporaryTransacMotorsApiService get() {
    return provideTemporaryTransacMotorsApiService(retrofitProvider.get());
  }

  public static DaltaDorRepositoryModule_Companion_ProvideTemporaryTransacMotorsApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DaltaDorRepositoryModule_Companion_ProvideTemporaryTransacMotorsApiServiceFactory(retrofitProvider);
  }

  public static TemporaryTransacMotorsApiService provideTemporaryTransacMotorsApiService(
      Retrofit retrofit) {
    // A null result from the module method becomes a NullPointerException here instead of an
    // injected null.
    return Preconditions.checkNotNullFromProvides(DaltaDorRepositoryModule.Companion.provideTemporaryTransacMotorsApiService(retrofit));
  }
}
