/*
 * Fills the four injected fields of DaltaDorSummaryActivity from the providers it was built with.
 * injectMembers reads each provider once per call and passes the value to a matching static
 * setter, which assigns the activity field directly. The setters can also be called on their own
 * to set a single field. Because they assign the fields directly from another class, the activity
 * fields must not be private.
 */
package fr.ixvator.features.daltador.ui.summary;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.searchresultcontainer.SearchResultsActivityNavigator;
import fr.ixvator.features.ralrono.CreateWalletContract;
import fr.ixvator.features.ralrono.WalletCancelRequestNavigator;
import fr.ixvator.features.ralrono.WalletIbanNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaltaDorSummaryActivity_MembersInjector implements MembersInjector<DaltaDorSummaryActivity> {
  // Each injected field has one provider here; all four are fixed at construction and never
  // reassigned.
  public final Provider<WalletIbanNavigator> walletIbanNavigatorProvider;

  public final Provider<WalletCancelRequestNavigator> walletCancelRequestNavigatorProvider;

  public final Provider<SearchResultsActivityNavigator> searchResultsNavigatorProvider;

  public final Provider<CreateWalletContract> createWalletContractProvider;

  public DaltaDorSummaryActivity_MembersInjector(
      Provider<WalletIbanNavigator> walletIbanNavigatorProvider,
      Provider<WalletCancelRequestNavigator> walletCancelRequestNavigatorProvider,
      Provider<SearchResultsActivityNavigator> searchResultsNavigatorProvider,
      Provider<CreateWalletContract> createWalletContractProvider) {
    this.walletIbanNavigatorProvider = walletIbanNavigatorProvider;
    this.walletCancelRequestNavigatorProvider = walletCancelRequestNavigatorProvider;
    this.searchResultsNavigatorProvider = searchResultsNavigatorProvider;
    this.createWalletContractProvider = createWalletContractProvider;
  }

  // Returns the injector typed only as MembersInjector, so callers see injectMembers and not the
  // provider fields.
  public static MembersInjector<DaltaDorSummaryActivity> create(
      Provider<WalletIbanNavigator> walletIbanNavigatorProvider,
      Provider<WalletCancelRequestNavigator> walletCancelRequestNavigatorProvider,
      Provider<SearchResultsActivityNavigator> searchResultsNavigatorProvider,
      Provider<CreateWalletContract> createWalletContractProvider) {
    return new DaltaDorSummaryActivity_MembersInjector(walletIbanNavigatorProvider, walletCancelRequestNavigatorProvider, searchResultsNavigatorProvider, createWalletContractProvider);
  }

  @Override
  public void injectMembers(DaltaDorSummaryActivity instance) {
    // Fields are set in source order: IBAN navigator, cancel-request navigator, search-results
    // navigator, then wallet contract. If a provider throws, the fields after it stay unset.
    injectWalletIbanNavigator(instance, walletIbanNavigatorProvider.get());
    injectWalletCancelRequestNavigator(instance, walletCancelRequestNavigatorProvider.get());
    injectSearchResultsNavigator(instance, searchResultsNavigatorProvider.get());
    injectCreateWalletContract(instance, createWalletContractProvider.get());
  }

  // The annotation records the fully qualified activity field that this setter writes.
  @InjectedFieldSignature("fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryActivity.walletIbanNavigator")
  public static void injectWalletIbanNavigator(DaltaDorSummaryActivity instance,
      WalletIbanNavigator walletIbanNavigator) {
    instance.walletIbanNavigator = walletIbanNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryActivity.walletCancelRequestNavigator")
  public static void injectWalletCancelRequestNavigator(DaltaDorSummaryActivity instance,
      WalletCancelRequestNavigator walletCancelRequestNavigator) {
    instance.walletCancelRequestNavigator = walletCancelRequestNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryActivity.searchResultsNavigator")
  public static void injectSearchResultsNavigator(DaltaDorSummaryActivity instance,
      SearchResultsActivityNavigator searchResultsNavigator) {
    instance.searchResultsNavigator = searchResultsNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryActivity.createWalletContract")
  public static void injectCreateWalletContract(DaltaDorSummaryActivity instance,
      CreateWalletContract createWalletContract) {
    instance.createWalletContract = createWalletContract;
  }
}
