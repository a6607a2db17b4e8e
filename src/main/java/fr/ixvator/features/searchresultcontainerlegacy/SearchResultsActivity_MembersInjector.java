/*
 * Fills the two injectable fields of a SearchResultsActivity: the search results container
 * fragment navigator and the dispatching Android injector. injectMembers resolves each provider
 * and delegates to a static per-field setter, navigator first, then injector. Because the setters
 * are static, either field can also be written on its own.
 */
package fr.ixvator.features.searchresultcontainerlegacy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.navigation.searchresults.SearchResultsContainerFragmentNavigator;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchResultsActivity_MembersInjector implements MembersInjector<SearchResultsActivity> {
  private final Provider<SearchResultsContainerFragmentNavigator> searchResultsContainerFragmentNavigatorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public SearchResultsActivity_MembersInjector(
      Provider<SearchResultsContainerFragmentNavigator> searchResultsContainerFragmentNavigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    this.searchResultsContainerFragmentNavigatorProvider = searchResultsContainerFragmentNavigatorProvider;
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<SearchResultsActivity> create(
      Provider<SearchResultsContainerFragmentNavigator> searchResultsContainerFragmentNavigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    return new SearchResultsActivity_MembersInjector(searchResultsContainerFragmentNavigatorProvider, injectorProvider);
  }

  @Override
  public void injectMembers(SearchResultsActivity instance) {
    // Each call asks both providers again. If instance is null, the navigator provider has already
    // been called when this first assignment throws NullPointerException, and the injector
    // provider is never reached.
    injectSearchResultsContainerFragmentNavigator(instance, searchResultsContainerFragmentNavigatorProvider.get());
    injectInjector(instance, injectorProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private in SearchResultsActivity. The annotation
   * names the fully qualified field this method writes.
   */
  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainerlegacy.SearchResultsActivity.searchResultsContainerFragmentNavigator")
  public static void injectSearchResultsContainerFragmentNavigator(SearchResultsActivity instance,
      SearchResultsContainerFragmentNavigator searchResultsContainerFragmentNavigator) {
    instance.searchResultsContainerFragmentNavigator = searchResultsContainerFragmentNavigator;
  }

  /**
   * Direct assignment of the activity's injector field, which the annotation names in the same
   * way.
   */
  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainerlegacy.SearchResultsActivity.injector")
  public static void injectInjector(SearchResultsActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }
}
