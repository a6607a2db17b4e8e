/*
 * Fills the injected fields of SearchActivityOld from seven providers: an Android dispatching
 * injector, a SearchViewModelOld.Factory and five navigators. create or the constructor stores the
 * providers. injectMembers then draws one value from each provider and hands it to a matching
 * static method that assigns a single field on the activity. The static setters touch no state of
 * this class, so they can be called on their own. Because the fields are written directly, they
 * must be accessible from this package.
 */
package fr.ixvator.features.search;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.bookmarks.SavedSearchFiltersNavigator;
import fr.ixvator.feature.search.suggestions.activity.SuggestionsNavigator;
import fr.ixvator.features.belvotro.BelvoTroNavigator;
import fr.ixvator.libraries.searchfilters.SearchFiltersNavigator;
import fr.ixvator.libraries.searchfilterscompose.SearchFiltersComposeNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchActivityOld_MembersInjector implements MembersInjector<SearchActivityOld> {
  // Supplies the DispatchingAndroidInjector<Object> written into the activity's injector field.
  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  // Supplies the value for the activity's factory field.
  public final Provider<SearchViewModelOld.Factory> factoryProvider;

  // Five navigator providers follow, one per navigator field on the activity.
  public final Provider<SearchFiltersNavigator> searchFiltersNavigatorProvider;

  public final Provider<SearchFiltersComposeNavigator> searchFiltersComposeNavigatorProvider;

  public final Provider<SavedSearchFiltersNavigator> savedSearchFiltersNavigatorProvider;

  public final Provider<BelvoTroNavigator> belvoTroNavigatorProvider;

  public final Provider<SuggestionsNavigator> suggestionsNavigatorProvider;

  // Keeps the seven providers without calling them; no dependency is resolved until injectMembers
  // runs.
  public SearchActivityOld_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SearchViewModelOld.Factory> factoryProvider,
      Provider<SearchFiltersNavigator> searchFiltersNavigatorProvider,
      Provider<SearchFiltersComposeNavigator> searchFiltersComposeNavigatorProvider,
      Provider<SavedSearchFiltersNavigator> savedSearchFiltersNavigatorProvider,
      Provider<BelvoTroNavigator> belvoTroNavigatorProvider,
      Provider<SuggestionsNavigator> suggestionsNavigatorProvider) {
    this.injectorProvider = injectorProvider;
    this.factoryProvider = factoryProvider;
    this.searchFiltersNavigatorProvider = searchFiltersNavigatorProvider;
    this.searchFiltersComposeNavigatorProvider = searchFiltersComposeNavigatorProvider;
    this.savedSearchFiltersNavigatorProvider = savedSearchFiltersNavigatorProvider;
    this.belvoTroNavigatorProvider = belvoTroNavigatorProvider;
    this.suggestionsNavigatorProvider = suggestionsNavigatorProvider;
  }

  // Returns the interface type, so callers depend only on MembersInjector<SearchActivityOld>. Each
  // call builds a new injector around the given providers.
  public static MembersInjector<SearchActivityOld> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SearchViewModelOld.Factory> factoryProvider,
      Provider<SearchFiltersNavigator> searchFiltersNavigatorProvider,
      Provider<SearchFiltersComposeNavigator> searchFiltersComposeNavigatorProvider,
      Provider<SavedSearchFiltersNavigator> savedSearchFiltersNavigatorProvider,
      Provider<BelvoTroNavigator> belvoTroNavigatorProvider,
      Provider<SuggestionsNavigator> suggestionsNavigatorProvider) {
    return new SearchActivityOld_MembersInjector(injectorProvider, factoryProvider, searchFiltersNavigatorProvider, searchFiltersComposeNavigatorProvider, savedSearchFiltersNavigatorProvider, belvoTroNavigatorProvider, suggestionsNavigatorProvider);
  }

  @Override
  public void injectMembers(SearchActivityOld instance) {
    // Assignments run in this order. If a provider throws, the fields set before it stay assigned
    // and the later ones are left untouched.
    injectInjector(instance, injectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectSearchFiltersNavigator(instance, searchFiltersNavigatorProvider.get());
    injectSearchFiltersComposeNavigator(instance, searchFiltersComposeNavigatorProvider.get());
    injectSavedSearchFiltersNavigator(instance, savedSearchFiltersNavigatorProvider.get());
    injectBelvoTroNavigator(instance, belvoTroNavigatorProvider.get());
    injectSuggestionsNavigator(instance, suggestionsNavigatorProvider.get());
  }

  // @InjectedFieldSignature records the fully qualified field this setter writes. The method
  // assigns without any check, so a null argument is stored as is.
  @InjectedFieldSignature("fr.ixvator.features.search.SearchActivityOld.injector")
  public static void injectInjector(SearchActivityOld instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }

  // Replaces any value already in factory; calling it twice keeps only the last one.
  @InjectedFieldSignature("fr.ixvator.features.search.SearchActivityOld.factory")
  public static void injectFactory(SearchActivityOld instance, SearchViewModelOld.Factory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("fr.ixvator.features.search.SearchActivityOld.searchFiltersNavigator")
  public static void injectSearchFiltersNavigator(SearchActivityOld instance,
      SearchFiltersNavigator searchFiltersNavigator) {
    instance.searchFiltersNavigator = searchFiltersNavigator;
  }

  // Writes only the compose-based filters navigator; the plain SearchFiltersNavigator has its own
  // setter and field.
  @InjectedFieldSignature("fr.ixvator.features.search.SearchActivityOld.searchFiltersComposeNavigator")
  public static void injectSearchFiltersComposeNavigator(SearchActivityOld instance,
      SearchFiltersComposeNavigator searchFiltersComposeNavigator) {
    instance.searchFiltersComposeNavigator = searchFiltersComposeNavigator;
  }

  // Writes savedSearchFiltersNavigator, a field separate from searchFiltersNavigator.
  @InjectedFieldSignature("fr.ixvator.features.search.SearchActivityOld.savedSearchFiltersNavigator")
  public static void injectSavedSearchFiltersNavigator(SearchActivityOld instance,
      SavedSearchFiltersNavigator savedSearchFiltersNavigator) {
    instance.savedSearchFiltersNavigator = savedSearchFiltersNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.search.SearchActivityOld.belvoTroNavigator")
  public static void injectBelvoTroNavigator(SearchActivityOld instance,
      BelvoTroNavigator belvoTroNavigator) {
    instance.belvoTroNavigator = belvoTroNavigator;
  }

  // Last of the fields that injectMembers sets.
  @InjectedFieldSignature("fr.ixvator.features.search.SearchActivityOld.suggestionsNavigator")
  public static void injectSuggestionsNavigator(SearchActivityOld instance,
      SuggestionsNavigator suggestionsNavigator) {
    instance.suggestionsNavigator = suggestionsNavigator;
  }
}
