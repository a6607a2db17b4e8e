/*
 * Supplies the FinalTransacMotorsApiService binding to Dagger by taking a Retrofit from its
 * provider and handing it to the companion module method that builds the service. get() and the
 * static provide method share one path, so callers that already hold a Retrofit can skip the
 * provider.
 */
package fr.ixvator.repositories.daltador.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.daltador.api.FinalTransacMotorsApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.Authenticated")
@DaggerGenerated
public final class DaltaDorRepositoryModule_Companion_ProvideFinalTransacMotorsApiServiceFactory implements Factory<FinalTransacMotorsApiService> {
  /**
   * Resolved again on every get(), since this factory keeps no service of its own between calls.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DaltaDorRepositoryModule_Companion_ProvideFinalTransacMotorsApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FinalTransacMotorsApiService get() {
    return provideFinalTransacMotorsApiService(retrofitProvider.get());
  }

  public static DaltaDorRepositoryModule_Companion_ProvideFinalTransacMotorsApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DaltaDorRepositoryModule_Companion_ProvideFinalTransacMotorsApiServiceFactory(retrofitProvider);
  }

  public static FinalTransacMotorsApiService provideFinalTransacMotorsApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null service never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(DaltaDorRepositoryModule.Companion.provideFinalTransacMotorsApiService(retrofit));
  }
}
