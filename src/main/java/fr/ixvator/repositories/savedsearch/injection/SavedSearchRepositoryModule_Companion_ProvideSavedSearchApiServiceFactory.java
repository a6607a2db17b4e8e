/*
 * Provides the SavedSearchApiService binding. A Retrofit instance, qualified with
 * RetrofitQualifier, is handed to the companion's provideSavedSearchApiService, which builds the
 * service. get() fetches Retrofit from its provider on each call, while the static method builds a
 * service from a Retrofit the caller already holds.
 */
package fr.ixvator.repositories.savedsearch.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.savedsearch.remote.SavedSearchApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class SavedSearchRepositoryModule_Companion_ProvideSavedSearchApiServiceFactory implements Factory<SavedSearchApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public SavedSearchRepositoryModule_Companion_ProvideSavedSearchApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SavedSearchApiService get() {
    // Retrofit is resolved lazily here, at call time, not when the factory is constructed.
    return provideSavedSearchApiService(retrofitProvider.get());
  }

  public static SavedSearchRepositoryModule_Companion_ProvideSavedSearchApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SavedSearchRepositoryModule_Companion_ProvideSavedSearchApiServiceFactory(retrofitProvider);
  }

  public static SavedSearchApiService provideSavedSearchApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the companion returns null, so a missing service fails at
    // injection time and not at its first use by a repository.
    return Preconditions.checkNotNullFromProvides(SavedSearchRepositoryModule.Companion.provideSavedSearchApiService(retrofit));
  }
}
