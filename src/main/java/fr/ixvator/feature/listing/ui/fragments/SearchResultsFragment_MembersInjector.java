/*
 * Fills the two injectable fields of a SearchResultsFragment. injectMembers resolves the navigator
 * provider, then the factory provider, and writes each value through its static helper. The
 * helpers assign the fields directly, so those fields cannot be private.
 */
package fr.ixvator.feature.listing.ui.fragments;

import dagger.MembersInjector;

import fr.ixvator.feature.contact.zalroren.ZalroRenNavigator;

import javax.inject.Provider;

public final class SearchResultsFragment_MembersInjector implements MembersInjector<SearchResultsFragment> {
  private final Provider<ZalroRenNavigator> zalroRenNavigatorProvider;

  private final Provider<SearchRequestModelFactory> viewModelFactoryProvider;

  public SearchResultsFragment_MembersInjector(
      Provider<ZalroRenNavigator> zalroRenNavigatorProvider,
      Provider<SearchRequestModelFactory> viewModelFactoryProvider) {
    this.zalroRenNavigatorProvider = zalroRenNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchResultsFragment> create(
      Provider<ZalroRenNavigator> zalroRenNavigatorProvider,
      Provider<SearchRequestModelFactory> viewModelFactoryProvider) {
    return new SearchResultsFragment_MembersInjector(zalroRenNavigatorProvider, viewModelFactoryProvider);
  }

  /**
   * If the navigator provider succeeds and the factory provider then throws, the fragment is left
   * with only the navigator set.
   */
  @Override
  public void injectMembers(SearchResultsFragment instance) {
    injectZalroRenNavigator(instance, zalroRenNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a caller can set one field alone. It overwrites any earlier value with no null
   * check.
   */
  public static void injectZalroRenNavigator(SearchResultsFragment instance,
      ZalroRenNavigator zalroRenNavigator) {
    instance.zalroRenNavigator = zalroRenNavigator;
  }

  public static void injectViewModelFactory(SearchResultsFragment instance,
      SearchRequestModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
