/*
 * A Dagger Factory for SearchResultsContainerFragmentPopperWrapper, whose only dependency is a
 * SearchResultsContainerFragmentPopper. Each get call resolves that provider and wraps the result
 * in a new wrapper, so any sharing depends on the provider's scope.
 */
package fr.ixvator.features.home.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.searchresultcontainer.SearchResultsContainerFragmentPopper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchResultsContainerFragmentPopperWrapper_Factory implements Factory<SearchResultsContainerFragmentPopperWrapper> {
  private final Provider<SearchResultsContainerFragmentPopper> bottomBarFragmentPopperDelegateProvider;

  public SearchResultsContainerFragmentPopperWrapper_Factory(
      Provider<SearchResultsContainerFragmentPopper> bottomBarFragmentPopperDelegateProvider) {
    this.bottomBarFragmentPopperDelegateProvider = bottomBarFragmentPopperDelegateProvider;
  }

  @Override
  public SearchResultsContainerFragmentPopperWrapper get() {
    // The delegate is fetched again on each call rather than stored, so an unscoped provider
    // yields a fresh delegate per wrapper.
    return newInstance(bottomBarFragmentPopperDelegateProvider.get());
  }

  public static SearchResultsContainerFragmentPopperWrapper_Factory create(
      Provider<SearchResultsContainerFragmentPopper> bottomBarFragmentPopperDelegateProvider) {
    return new SearchResultsContainerFragmentPopperWrapper_Factory(bottomBarFragmentPopperDelegateProvider);
  }

  /**
   * Builds the wrapper from a delegate that is already resolved, bypassing the provider.
   */
  public static SearchResultsContainerFragmentPopperWrapper newInstance(
      SearchResultsContainerFragmentPopper bottomBarFragmentPopperDelegate) {
    return new SearchResultsContainerFragmentPopperWrapper(bottomBarFragmentPopperDelegate);
  }
}
