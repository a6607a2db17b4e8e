/*
 * Supplies ParrotReportApiService to Dagger, one of the two services
 * KeywordCompletionRepositoryImpl_Factory consumes. get() obtains the Retrofit bound under
 * RetrofitQualifier and hands it to the static provideParrotReportApiService, which calls the
 * module's companion method and checks the result.
 */
package com.fenlelia.repositories.keywordcompletionrepository.injection;

import com.fenlelia.repositories.keywordcompletionrepository.ParrotReportApiService;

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
public final class KeywordCompletionRepositoryModule_Companion_ProvideParrotReportApiServiceFactory implements Factory<ParrotReportApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public KeywordCompletionRepositoryModule_Companion_ProvideParrotReportApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ParrotReportApiService get() {
    // Every call asks the provider for Retrofit and runs the module method again; this factory
    // keeps no instance of its own.
    return provideParrotReportApiService(retrofitProvider.get());
  }

  public static KeywordCompletionRepositoryModule_Companion_ProvideParrotReportApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new KeywordCompletionRepositoryModule_Companion_ProvideParrotReportApiServiceFactory(retrofitProvider);
  }

  public static ParrotReportApiService provideParrotReportApiService(Retrofit retrofit) {
    // A null from the module method makes checkNotNullFromProvides throw rather than return.
    return Preconditions.checkNotNullFromProvides(KeywordCompletionRepositoryModule.Companion.provideParrotReportApiService(retrofit));
  }
}
