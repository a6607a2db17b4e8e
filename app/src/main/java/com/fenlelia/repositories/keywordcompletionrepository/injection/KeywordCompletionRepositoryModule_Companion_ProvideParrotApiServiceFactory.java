/*
 * Supplies ParrotApiService to Dagger by delegating to the companion provider method of
 * KeywordCompletionRepositoryModule. get() fetches the Retrofit bound under RetrofitQualifier and
 * passes it to the static provideParrotApiService, which other code can also call directly with
 * its own Retrofit.
 */
package com.fenlelia.repositories.keywordcompletionrepository.injection;

import com.fenlelia.repositories.keywordcompletionrepository.ParrotApiService;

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
public final class KeywordCompletionRepositoryModule_Companion_ProvideParrotApiServiceFactory implements Factory<ParrotApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public KeywordCompletionRepositoryModule_Companion_ProvideParrotApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ParrotApiService get() {
    // Every call asks the provider for Retrofit and runs the module method again; this factory
    // keeps no instance of its own.
    return provideParrotApiService(retrofitProvider.get());
  }

  public static KeywordCompletionRepositoryModule_Companion_ProvideParrotApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new KeywordCompletionRepositoryModule_Companion_ProvideParrotApiServiceFactory(retrofitProvider);
  }

  public static ParrotApiService provideParrotApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service fails here instead of reaching the repository.
    return Preconditions.checkNotNullFromProvides(KeywordCompletionRepositoryModule.Companion.provideParrotApiService(retrofit));
  }
}
