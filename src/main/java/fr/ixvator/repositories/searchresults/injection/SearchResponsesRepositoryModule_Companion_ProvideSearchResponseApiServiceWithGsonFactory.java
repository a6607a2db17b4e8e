/*
 * Builds a SearchResponseApiService through the companion method
 * provideSearchResponseApiServiceWithGson. It uses a Gson instance and a Retrofit instance. The
 * get method resolves both providers in that order and passes them to the static helper. The
 * helper calls the companion method and rejects a null result. The binding has no scope, so each
 * call asks the companion for a new service.
 */
package fr.ixvator.repositories.searchresults.injection;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.searchresults.SearchResponseApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Gson comes from the SearchGson binding and the Retrofit from the Authentication-qualified
 * binding, so neither is taken from an unqualified binding. InternalSerializer is listed alongside
 * them.
 */
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.repositories.searchresults.injection.SearchResponsesRepositoryModule.Companion.InternalSerializer",
    "fr.ixvator.libraries.network.injection.SearchGson",
    "fr.ixvator.libraries.network.injection.Authentication"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SearchResponsesRepositoryModule_Companion_ProvideSearchResponseApiServiceWithGsonFactory implements Factory<SearchResponseApiService> {
  public final Provider<Gson> gsonProvider;

  public final Provider<Retrofit> retrofitProvider;

  public SearchResponsesRepositoryModule_Companion_ProvideSearchResponseApiServiceWithGsonFactory(
      Provider<Gson> gsonProvider, Provider<Retrofit> retrofitProvider) {
    this.gsonProvider = gsonProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchResponseApiService get() {
    // Gson is resolved before Retrofit. If either provider throws, the companion method is never
    // reached.
    return provideSearchResponseApiServiceWithGson(gsonProvider.get(), retrofitProvider.get());
  }

  public static SearchResponsesRepositoryModule_Companion_ProvideSearchResponseApiServiceWithGsonFactory create(
      Provider<Gson> gsonProvider, Provider<Retrofit> retrofitProvider) {
    return new SearchResponsesRepositoryModule_Companion_ProvideSearchResponseApiServiceWithGsonFactory(gsonProvider, retrofitProvider);
  }

  public static SearchResponseApiService provideSearchResponseApiServiceWithGson(Gson gson,
      Retrofit retrofit) {
    // A null service from the companion method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SearchResponsesRepositoryModule.Companion.provideSearchResponseApiServiceWithGson(gson, retrofit));
  }
}
