/*
 * Supplies the CancellationKPIApi binding by handing a Retrofit instance to
 * LanmeTraRepositoryModule.Companion.provideCancellationKPIApiService and returning its result.
 * The qualifier annotation records the RetrofitQualifier name for this binding.
 */
package fr.ixvator.repositories.lanmetra.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.lanmetra.CancellationKPIApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class LanmeTraRepositoryModule_Companion_ProvideCancellationKPIApiServiceFactory implements Factory<CancellationKPIApi> {
  public final Provider<Retrofit> retrofitProvider;

  public LanmeTraRepositoryModule_Companion_ProvideCancellationKPIApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CancellationKPIApi get() {
    // Retrofit is taken from the provider on every call, and each get() calls the module method
    // again, since the factory keeps no instance of its own.
    return provideCancellationKPIApiService(retrofitProvider.get());
  }

  public static LanmeTraRepositoryModule_Companion_ProvideCancellationKPIApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LanmeTraRepositoryModule_Companion_ProvideCancellationKPIApiServiceFactory(retrofitProvider);
  }

  public static CancellationKPIApi provideCancellationKPIApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null API never reaches code that depends on this binding.
    return Preconditions.checkNotNullFromProvides(LanmeTraRepositoryModule.Companion.provideCancellationKPIApiService(retrofit));
  }
}
