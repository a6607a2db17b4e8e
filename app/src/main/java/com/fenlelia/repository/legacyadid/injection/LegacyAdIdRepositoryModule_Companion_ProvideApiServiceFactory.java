/*
 * Exposes RosettaApiService to the dependency graph by passing a Retrofit, requested with the
 * RetrofitQualifier qualifier, to LegacyAdIdRepositoryModule.Companion.provideApiService. get()
 * fetches a Retrofit from its provider on every call, so the scope of the Retrofit binding decides
 * whether calls share one instance.
 */
package com.fenlelia.repository.legacyadid.injection;

import com.fenlelia.repository.legacyadid.api.RosettaApiService;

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
public final class LegacyAdIdRepositoryModule_Companion_ProvideApiServiceFactory implements Factory<RosettaApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public LegacyAdIdRepositoryModule_Companion_ProvideApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RosettaApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static LegacyAdIdRepositoryModule_Companion_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LegacyAdIdRepositoryModule_Companion_ProvideApiServiceFactory(retrofitProvider);
  }

  public static RosettaApiService provideApiService(Retrofit retrofit) {
    // A null result from the module method becomes a NullPointerException here, so consumers never
    // receive a null RosettaApiService.
    return Preconditions.checkNotNullFromProvides(LegacyAdIdRepositoryModule.Companion.provideApiService(retrofit));
  }
}
