/*
 * Fills the searchResultsNavigator field of a RefundConfirmationFragment from a provider supplied
 * at construction. injectMembers asks the provider for a navigator on each call and passes it to
 * the static setter, which assigns the field directly, so that field must stay visible within this
 * package.
 */
package fr.ixvator.features.dorvovel.ui.confirmation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.searchresultcontainer.SearchResultsActivityNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RefundConfirmationFragment_MembersInjector implements MembersInjector<RefundConfirmationFragment> {
  // Queried once per injectMembers call; whether it hands back a shared or a new navigator depends
  // on how its binding is declared.
  public final Provider<SearchResultsActivityNavigator> searchResultsNavigatorProvider;

  public RefundConfirmationFragment_MembersInjector(
      Provider<SearchResultsActivityNavigator> searchResultsNavigatorProvider) {
    this.searchResultsNavigatorProvider = searchResultsNavigatorProvider;
  }

  public static MembersInjector<RefundConfirmationFragment> create(
      Provider<SearchResultsActivityNavigator> searchResultsNavigatorProvider) {
    return new RefundConfirmationFragment_MembersInjector(searchResultsNavigatorProvider);
  }

  @Override
  public void injectMembers(RefundConfirmationFragment instance) {
    // The navigator is resolved at injection time rather than at construction, so the provider is
    // not consulted until a fragment is injected.
    injectSearchResultsNavigator(instance, searchResultsNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.dorvovel.ui.confirmation.RefundConfirmationFragment.searchResultsNavigator")
  public static void injectSearchResultsNavigator(RefundConfirmationFragment instance,
      SearchResultsActivityNavigator searchResultsNavigator) {
    // The annotation above records which field this setter writes.
    instance.searchResultsNavigator = searchResultsNavigator;
  }
}
