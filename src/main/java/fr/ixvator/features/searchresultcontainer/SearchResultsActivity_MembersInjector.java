/*
 * Fills the searchResultsContainerFragmentNavigator field of a SearchResultsActivity.
 * injectMembers() takes one value from the stored provider and passes it to the static setter,
 * which assigns the field directly. create() builds the injector from a provider, and the static
 * setter can also be called on its own with a navigator the caller already has.
 */
package fr.ixvator.features.searchresultcontainer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultsActivity_MembersInjector implements MembersInjector<SearchResultsActivity> {
  // The navigator provider is kept so that each injectMembers() call can fetch a value at
  // injection time.
  public final Provider<SearchResultsContainerFragmentNavigator> searchResultsContainerFragmentNavigatorProvider;

  public SearchResultsActivity_MembersInjector(
      Provider<SearchResultsContainerFragmentNavigator> searchResultsContainerFragmentNavigatorProvider) {
    this.searchResultsContainerFragmentNavigatorProvider = searchResultsContainerFragmentNavigatorProvider;
  }

  public static MembersInjector<SearchResultsActivity> create(
      Provider<SearchResultsContainerFragmentNavigator> searchResultsContainerFragmentNavigatorProvider) {
    return new SearchResultsActivity_MembersInjector(searchResultsContainerFragmentNavigatorProvider);
  }

  @Override
  public void injectMembers(SearchResultsActivity instance) {
    // Each injection draws a value from the provider again. Injecting the same activity twice can
    // therefore replace its navigator with a different instance if the binding is unscoped.
    injectSearchResultsContainerFragmentNavigator(instance, searchResultsContainerFragmentNavigatorProvider.get());
  }

  // The field is written directly, so the activity's field cannot be private and must be reachable
  // from this package. The annotation records which field is targeted, and renaming that field
  // means updating it here.
  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainer.SearchResultsActivity.searchResultsContainerFragmentNavigator")
  public static void injectSearchResultsContainerFragmentNavigator(SearchResultsActivity instance,
      SearchResultsContainerFragmentNavigator searchResultsContainerFragmentNavigator) {
    instance.searchResultsContainerFragmentNavigator = searchResultsContainerFragmentNavigator;
  }
}
