/*
 * Supplies ApiService to the Dagger graph by taking a Retrofit instance from its provider and
 * handing it to the module companion's provideApiService. The qualifier metadata marks that
 * Retrofit binding with RetrofitQualifier. The result is null-checked before it is returned, so a
 * provider method that yields null fails at injection time rather than later.
 */
package fr.ixvator.repositories.installmentssimulationrepository.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.installmentssimulationrepository.ApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class InstallmentsSimulationRepositoryModule_Companion_ProvideApiServiceFactory implements Factory<ApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public InstallmentsSimulationRepositoryModule_Companion_ProvideApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static InstallmentsSimulationRepositoryModule_Companion_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new InstallmentsSimulationRepositoryModule_Companion_ProvideApiServiceFactory(retrofitProvider);
  }

  public static ApiService provideApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the companion method returns
    // null; otherwise it passes the value through unchanged.
    return Preconditions.checkNotNullFromProvides(InstallmentsSimulationRepositoryModule.Companion.provideApiService(retrofit));
  }
}
