/*
 * Fills six fields of a SearchActivity: a dispatching Android injector, plus navigators for search
 * filters, saved search filters, BelvoTro, suggestions and search. The providers are fixed at
 * construction. injectMembers takes one value from each, in declaration order, and passes it to
 * the matching static setter, which writes the activity field directly. Each setter can also be
 * called on its own. All of them rely on the activity fields being visible from this package.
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

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  // Provides the dagger.android injector that picks an injector for an object by its class; it is
  // stored in the activity's injector field.
  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public final Provider<SearchFiltersNavigator> searchFiltersNavigatorProvider;

  public final Provider<SavedSearchFiltersNavigator> savedSearchFiltersNavigatorProvider;

  public final Provider<BelvoTroNavigator> belvoTroNavigatorProvider;

  public final Provider<SuggestionsNavigator> suggestionsNavigatorProvider;

  public final Provider<SearchNavigator> searchNavigatorProvider;

  // Only keeps the six providers and calls none of them, so no dependency is created until
  // injectMembers runs.
  public SearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SearchFiltersNavigator> searchFiltersNavigatorProvider,
      Provider<SavedSearchFiltersNavigator> savedSearchFiltersNavigatorProvider,
      Provider<BelvoTroNavigator> belvoTroNavigatorProvider,
      Provider<SuggestionsNavigator> suggestionsNavigatorProvider,
      Provider<SearchNavigator> searchNavigatorProvider) {
    this.injectorProvider = injectorProvider;
    this.searchFiltersNavigatorProvider = searchFiltersNavigatorProvider;
    this.savedSearchFiltersNavigatorProvider = savedSearchFiltersNavigatorProvider;
    this.belvoTroNavigatorProvider = belvoTroNavigatorProvider;
    this.suggestionsNavigatorProvider = suggestionsNavigatorProvider;
    this.searchNavigatorProvider = searchNavigatorProvider;
  }

  // Builds an injector from the same six providers, which must be passed in the constructor's
  // order.
  public static MembersInjector<SearchActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SearchFiltersNavigator> searchFiltersNavigatorProvider,
      Provider<SavedSearchFiltersNavigator> savedSearchFiltersNavigatorProvider,
      Provider<BelvoTroNavigator> belvoTroNavigatorProvider,
      Provider<SuggestionsNavigator> suggestionsNavigatorProvider,
      Provider<SearchNavigator> searchNavigatorProvider) {
    return new SearchActivity_MembersInjector(injectorProvider, searchFiltersNavigatorProvider, savedSearchFiltersNavigatorProvider, belvoTroNavigatorProvider, suggestionsNavigatorProvider, searchNavigatorProvider);
  }

  // The six writes happen in a fixed order. If a provider throws, the fields before it are already
  // set and the fields after it stay unset. A null activity fails with NullPointerException at the
  // first setter, after the injector provider has already been queried.
  @Override
  public void injectMembers(SearchActivity instance) {
    injectInjector(instance, injectorProvider.get());
    injectSearchFiltersNavigator(instance, searchFiltersNavigatorProvider.get());
    injectSavedSearchFiltersNavigator(instance, savedSearchFiltersNavigatorProvider.get());
    injectBelvoTroNavigator(instance, belvoTroNavigatorProvider.get());
    injectSuggestionsNavigator(instance, suggestionsNavigatorProvider.get());
    injectSearchNavigator(instance, searchNavigatorProvider.get());
  }

  // The annotation names the exact activity field written here, so it must follow any rename of
  // that field.
  @InjectedFieldSignature("fr.ixvator.features.search.SearchActivity.injector")
  public static void injectInjector(SearchActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }

  // Like every setter in this class, this one does a single assignment with no null check, so a
  // null argument is stored as null.
  @InjectedFieldSignature("fr.ixvator.features.search.SearchActivity.searchFiltersNavigator")
  public static void injectSearchFiltersNavigator(SearchActivity instance,
      SearchFiltersNavigator searchFiltersNavigator) {
    instance.searchFiltersNavigator = searchFiltersNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.search.SearchActivity.savedSearchFiltersNavigator")
  public static void injectSavedSearchFiltersNavigator(SearchActivity instance,
      SavedSearchFiltersNavigator savedSearchFiltersNavigator) {
    instance.savedSearchFiltersNavigator = savedSearchFiltersNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.search.SearchActivity.belvoTroNavigator")
  public static void injectBelvoTroNavigator(SearchActivity instance,
      BelvoTroNavigator belvoTroNavigator) {
    instance.belvoTroNavigator = belvoTroNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.search.SearchActivity.suggestionsNavigator")
  public static void injectSuggestionsNavigator(SearchActivity instance,
      SuggestionsNavigator suggestionsNavigator) {
    instance.suggestionsNavigator = suggestionsNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.search.SearchActivity.searchNavigator")
  public static void injectSearchNavigator(SearchActivity instance,
      SearchNavigator searchNavigator) {
    instance.searchNavigator = searchNavigator;
  }
}
