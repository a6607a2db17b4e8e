/*
 * Supplies a SearchResponseApiService to the dependency graph. It takes a Retrofit from its
 * provider and passes it to the companion module's provideSearchResponseApiServiceWithKotlinX
 * method. get() serves the graph. The static create and provide methods let callers build the
 * factory, or run the binding directly, without going through get().
 */
package fr.ixvator.repositories.searchresults.injection;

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
  "fr.ixvator.repositories.searchresults.injection.SearchResponsesRepositoryModule.Companion.InternalSerializer",
  "fr.ixvator.libraries.network.injection.RetrofitQualifier"
})
@DaggerGenerated
public final class SearchResponsesRepositoryModule_Companion_ProvideSearchResponseApiServiceWithKotlinXFactory implements Factory<SearchResponseApiService> {
  // Queried again on every get() call, because the factory caches neither the Retrofit nor the
  // service built from it.
  public final Provider<Retrofit> retrofitProvider;

  public SearchResponsesRepositoryModule_Companion_ProvideSearchResponseApiServiceWithKotlinXFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchResponseApiService get() {
    return provideSearchResponseApiServiceWithKotlinX(retrofitProvider.get());
  }

  public static SearchResponsesRepositoryModule_Companion_ProvideSearchResponseApiServiceWithKotlinXFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SearchResponsesRepositoryModule_Companion_ProvideSearchResponseApiServiceWithKotlinXFactory(retrofitProvider);
  }

  public static SearchResponseApiService provideSearchResponseApiServiceWithKotlinX(
      Retrofit retrofit) {
    // If the module method returns null, this call throws a NullPointerException, so a null never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(SearchResponsesRepositoryModule.Companion.provideSearchResponseApiServiceWithKotlinX(retrofit));
  }
}
