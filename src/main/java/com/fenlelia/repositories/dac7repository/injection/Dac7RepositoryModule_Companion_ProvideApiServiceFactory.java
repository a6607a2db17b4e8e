/*
 * Supplies the TaxDirectiveService binding by resolving Retrofit from the provider, calling the
 * module companion's provideApiService with it, and null-checking the result. The metadata records
 * that the Retrofit used is the one marked with the RetrofitQualifier qualifier.
 */
package com.fenlelia.repositories.dac7repository.injection;

import com.fenlelia.repositories.dac7repository.TaxDirectiveService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class Dac7RepositoryModule_Companion_ProvideApiServiceFactory implements Factory<TaxDirectiveService> {
  public final Provider<Retrofit> retrofitProvider;

  public Dac7RepositoryModule_Companion_ProvideApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaxDirectiveService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static Dac7RepositoryModule_Companion_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new Dac7RepositoryModule_Companion_ProvideApiServiceFactory(retrofitProvider);
  }

  public static TaxDirectiveService provideApiService(Retrofit retrofit) {
    // Any null returned by the companion method raises an exception here, so consumers never
    // receive a null service.
    return Preconditions.checkNotNullFromProvides(Dac7RepositoryModule.Companion.provideApiService(retrofit));
  }
}
