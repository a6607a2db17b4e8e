/*
 * Supplies LucidIdApiService to Dagger, the service LucidIdRepositoryImpl_Factory passes into
 * LucidIdRepositoryImpl. get() takes the Retrofit bound under RetrofitQualifier and forwards it to
 * the static provideApiService, which calls LucidIdRepositoryModule's companion method.
 */
package com.fenlelia.repositories.lucididrepository.injection;

import com.fenlelia.repositories.lucididrepository.LucidIdApiService;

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
public final class LucidIdRepositoryModule_Companion_ProvideApiServiceFactory implements Factory<LucidIdApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public LucidIdRepositoryModule_Companion_ProvideApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LucidIdApiService get() {
    // No instance is cached here; each call fetches Retrofit and runs the module method again.
    return provideApiService(retrofitProvider.get());
  }

  public static LucidIdRepositoryModule_Companion_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LucidIdRepositoryModule_Companion_ProvideApiServiceFactory(retrofitProvider);
  }

  public static LucidIdApiService provideApiService(Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null result with a NullPointerException, so a null from
    // the module fails at injection time.
    return Preconditions.checkNotNullFromProvides(LucidIdRepositoryModule.Companion.provideApiService(retrofit));
  }
}
