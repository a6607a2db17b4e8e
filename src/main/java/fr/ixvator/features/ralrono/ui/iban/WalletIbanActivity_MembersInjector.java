/*
 * Fills the two navigator fields of a WalletIbanActivity from providers captured at construction.
 * injectMembers asks each provider for one value and passes it to a static setter that writes
 * straight into the activity's field, which is why those fields cannot be private. A caller that
 * already holds a navigator can use either static setter on its own, without any provider.
 */
package fr.ixvator.features.ralrono.ui.iban;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.searchresultcontainer.SearchResultsActivityNavigator;
import fr.ixvator.features.ralrono.WalletCancelRequestNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletIbanActivity_MembersInjector implements MembersInjector<WalletIbanActivity> {
  // Kept for the injector's whole life; get() is called once per injectMembers call, so whether
  // each activity gets the same navigator or a new one depends on the provider's scope.
  public final Provider<WalletCancelRequestNavigator> walletCancelRequestNavigatorProvider;

  public final Provider<SearchResultsActivityNavigator> searchResultsNavigatorProvider;

  public WalletIbanActivity_MembersInjector(
      Provider<WalletCancelRequestNavigator> walletCancelRequestNavigatorProvider,
      Provider<SearchResultsActivityNavigator> searchResultsNavigatorProvider) {
    this.walletCancelRequestNavigatorProvider = walletCancelRequestNavigatorProvider;
    this.searchResultsNavigatorProvider = searchResultsNavigatorProvider;
  }

  public static MembersInjector<WalletIbanActivity> create(
      Provider<WalletCancelRequestNavigator> walletCancelRequestNavigatorProvider,
      Provider<SearchResultsActivityNavigator> searchResultsNavigatorProvider) {
    return new WalletIbanActivity_MembersInjector(walletCancelRequestNavigatorProvider, searchResultsNavigatorProvider);
  }

  @Override
  public void injectMembers(WalletIbanActivity instance) {
    // The cancel-request navigator is fetched and stored before the search-results provider is
    // asked, so if the second provider throws, the first field is already set and the second is
    // left untouched.
    injectWalletCancelRequestNavigator(instance, walletCancelRequestNavigatorProvider.get());
    injectSearchResultsNavigator(instance, searchResultsNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.ralrono.ui.iban.WalletIbanActivity.walletCancelRequestNavigator")
  public static void injectWalletCancelRequestNavigator(WalletIbanActivity instance,
      WalletCancelRequestNavigator walletCancelRequestNavigator) {
    instance.walletCancelRequestNavigator = walletCancelRequestNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.ralrono.ui.iban.WalletIbanActivity.searchResultsNavigator")
  public static void injectSearchResultsNavigator(WalletIbanActivity instance,
      SearchResultsActivityNavigator searchResultsNavigator) {
    instance.searchResultsNavigator = searchResultsNavigator;
  }
}
