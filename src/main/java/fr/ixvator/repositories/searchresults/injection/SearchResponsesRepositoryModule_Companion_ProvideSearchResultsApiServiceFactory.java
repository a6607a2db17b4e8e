/*
 * Supplies SearchResponseApiService by resolving a Gson and a Retrofit and passing both to the
 * module companion's provideSearchResultsApiService, then enforcing a non-null result.
 * QualifierMetadata names SearchGson and Authentication as qualifiers on these dependencies, so
 * matching qualified bindings must exist in the graph for this factory to resolve.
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

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.network.injection.SearchGson",
    "fr.ixvator.libraries.network.injection.Authentication"
})
@DaggerGenerated
public final class SearchResponsesRepositoryModule_Companion_ProvideSearchResultsApiServiceFactory implements Factory<SearchResponseApiService> {
  public final Provider<Gson> gsonProvider;

  public final Provider<Retrofit> retrofitProvider;

  public SearchResponsesRepositoryModule_Companion_ProvideSearchResultsApiServiceFactory(
      Provider<Gson> gsonProvider, Provider<Retrofit> retrofitProvider) {
    this.gsonProvider = gsonProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchResponseApiService get() {
    // Left-to-right argument evaluation resolves Gson before Retrofit, and both are fetched again
    // on every call.
    return provideSearchResultsApiService(gsonProvider.get(), retrofitProvider.get());
  }

  public static SearchResponsesRepositoryModule_Companion_ProvideSearchResultsApiServiceFactory create(
      Provider<Gson> gsonProvider, Provider<Retrofit> retrofitProvider) {
    return new SearchResponsesRepositoryModule_Companion_ProvideSearchResultsApiServiceFactory(gsonProvider, retrofitProvider);
  }

  public static SearchResponseApiService provideSearchResultsApiService(Gson gson,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null, which
    // keeps null out of the objects that receive the service.
    return Preconditions.checkNotNullFromProvides(SearchResponsesRepositoryModule.Companion.provideSearchResultsApiService(gson, retrofit));
  }
}
