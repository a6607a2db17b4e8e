/*
 * Provides the SearchApiService binding. get() resolves a Retrofit and a Converter.Factory from
 * their providers and passes both to the companion's provideSearchApiService, which builds the
 * service. The qualifier metadata lists Authentication and SearchConverterFactory, so qualified
 * bindings feed these two inputs.
 */
package fr.ixvator.repositories.search.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.search.SearchApiService;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.network.injection.Authentication",
    "fr.ixvator.libraries.network.injection.SearchConverterFactory"
})
@DaggerGenerated
public final class SearchRepositoryModule_Companion_ProvideSearchApiServiceFactory implements Factory<SearchApiService> {
  // Source of the Retrofit instance handed to the companion on each get().
  public final Provider<Retrofit> retrofitProvider;

  // Source of the converter factory used for search responses; it is resolved alongside Retrofit
  // on every call.
  public final Provider<Converter.Factory> converterFactoryProvider;

  public SearchRepositoryModule_Companion_ProvideSearchApiServiceFactory(
      Provider<Retrofit> retrofitProvider, Provider<Converter.Factory> converterFactoryProvider) {
    this.retrofitProvider = retrofitProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public SearchApiService get() {
    // Both dependencies are fetched fresh on each call, and Retrofit is fetched before the
    // converter factory; nothing is cached.
    return provideSearchApiService(retrofitProvider.get(), converterFactoryProvider.get());
  }

  public static SearchRepositoryModule_Companion_ProvideSearchApiServiceFactory create(
      Provider<Retrofit> retrofitProvider, Provider<Converter.Factory> converterFactoryProvider) {
    return new SearchRepositoryModule_Companion_ProvideSearchApiServiceFactory(retrofitProvider, converterFactoryProvider);
  }

  public static SearchApiService provideSearchApiService(Retrofit retrofit,
      Converter.Factory converterFactory) {
    // checkNotNullFromProvides throws if the companion returns null, so a missing service fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(SearchRepositoryModule.Companion.provideSearchApiService(retrofit, converterFactory));
  }
}
