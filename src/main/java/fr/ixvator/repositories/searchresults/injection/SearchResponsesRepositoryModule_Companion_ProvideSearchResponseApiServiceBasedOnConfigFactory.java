/*
 * Supplies the SearchResponseApiService chosen by the companion method
 * provideSearchResponseApiServiceBasedOnConfig. The get method passes the Gson-named and
 * KotlinX-named providers through unresolved, so neither service is created in this class. Which
 * service is built depends on the provider the companion method calls. The result is null-checked
 * before it is returned. With no scope, the choice runs again each time a service is requested.
 */
package fr.ixvator.repositories.searchresults.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.searchresults.SearchResponseApiService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.searchresults.injection.SearchResponsesRepositoryModule.Companion.InternalSerializer")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SearchResponsesRepositoryModule_Companion_ProvideSearchResponseApiServiceBasedOnConfigFactory implements Factory<SearchResponseApiService> {
  // Both providers have the same type, so only their position in the call tells the companion
  // method which one is meant. Gson comes first, then kotlinx.
  public final Provider<SearchResponseApiService> withGsonProvider;

  public final Provider<SearchResponseApiService> withKotlinXProvider;

  public SearchResponsesRepositoryModule_Companion_ProvideSearchResponseApiServiceBasedOnConfigFactory(
      Provider<SearchResponseApiService> withGsonProvider,
      Provider<SearchResponseApiService> withKotlinXProvider) {
    this.withGsonProvider = withGsonProvider;
    this.withKotlinXProvider = withKotlinXProvider;
  }

  @Override
  public SearchResponseApiService get() {
    // No get call is made on either provider here, which avoids building a service that the
    // companion method does not pick.
    return provideSearchResponseApiServiceBasedOnConfig(withGsonProvider, withKotlinXProvider);
  }

  public static SearchResponsesRepositoryModule_Companion_ProvideSearchResponseApiServiceBasedOnConfigFactory create(
      Provider<SearchResponseApiService> withGsonProvider,
      Provider<SearchResponseApiService> withKotlinXProvider) {
    return new SearchResponsesRepositoryModule_Companion_ProvideSearchResponseApiServiceBasedOnConfigFactory(withGsonProvider, withKotlinXProvider);
  }

  public static SearchResponseApiService provideSearchResponseApiServiceBasedOnConfig(
      Provider<SearchResponseApiService> withGsonProvider,
      Provider<SearchResponseApiService> withKotlinXProvider) {
    // If the companion method returns null, a NullPointerException is thrown here instead of a
    // null reaching the repository.
    return Preconditions.checkNotNullFromProvides(SearchResponsesRepositoryModule.Companion.provideSearchResponseApiServiceBasedOnConfig(withGsonProvider, withKotlinXProvider));
  }
}
