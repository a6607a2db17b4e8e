/*
 * Supplies a DepositLocationApiService. Each get() takes a Retrofit from its provider, asks
 * DepositRepositoryModule.Companion.provideDepositLocationApiService to build the service from it,
 * and returns the result after a null check. The static create and provide methods expose the same
 * wiring without a factory instance.
 */
package fr.ixvator.repositories.deposit.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.deposit.internal.api.DepositLocationApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Records RetrofitQualifier as the qualifier involved, so the matching uses that qualifier rather
 * than the type alone.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class DepositRepositoryModule_Companion_ProvideDepositLocationApiServiceFactory implements Factory<DepositLocationApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public DepositRepositoryModule_Companion_ProvideDepositLocationApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DepositLocationApiService get() {
    return provideDepositLocationApiService(retrofitProvider.get());
  }

  public static DepositRepositoryModule_Companion_ProvideDepositLocationApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DepositRepositoryModule_Companion_ProvideDepositLocationApiServiceFactory(retrofitProvider);
  }

  public static DepositLocationApiService provideDepositLocationApiService(Retrofit retrofit) {
    // NullPointerException is thrown if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(DepositRepositoryModule.Companion.provideDepositLocationApiService(retrofit));
  }
}
