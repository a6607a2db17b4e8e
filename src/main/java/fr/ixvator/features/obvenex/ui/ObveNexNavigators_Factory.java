/*
 * Dagger factory for ObveNexNavigators, a holder built from seven navigator providers covering ad
 * deposit, the ObveNex flow, ad options, dashboard, payment, escrow account and GardaLio. Unlike
 * the tracker factories, get passes the Provider objects themselves to the constructor instead of
 * resolving them, so building the holder creates none of the navigators here. When and how often
 * each navigator is obtained is left to ObveNexNavigators, through the providers it receives.
 */
package fr.ixvator.features.obvenex.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.addeposit.AdDepositNavigator;
import fr.ixvator.features.adoptions.AdOptionsFragmentNavigator;
import fr.ixvator.features.dashboardads.DashboardNavigator;
import fr.ixvator.features.obvenex.ObveNexNavigator;
import fr.ixvator.features.gardalio.GardaLioNavigator;
import fr.ixvator.kyc.EscrowAccountNavigator;
import fr.ixvator.payment.PaymentNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObveNexNavigators_Factory implements Factory<ObveNexNavigators> {
  // Each provider is handed over as is rather than resolved, so the same provider objects end up
  // in every ObveNexNavigators this factory builds.
  public final Provider<AdDepositNavigator> adDepositNavigatorProvider;

  public final Provider<ObveNexNavigator> obveNexNavigatorProvider;

  public final Provider<AdOptionsFragmentNavigator> adOptionsFragmentNavigatorProvider;

  public final Provider<DashboardNavigator> dashboardNavigatorProvider;

  public final Provider<PaymentNavigator> paymentNavigatorProvider;

  public final Provider<EscrowAccountNavigator> escrowAccountNavigatorProvider;

  public final Provider<GardaLioNavigator> gardaLioNavigatorProvider;

  // The seven parameters share the Provider wrapper but have different type arguments, so swapping
  // two of them is a type error.
  public ObveNexNavigators_Factory(Provider<AdDepositNavigator> adDepositNavigatorProvider,
      Provider<ObveNexNavigator> obveNexNavigatorProvider,
      Provider<AdOptionsFragmentNavigator> adOptionsFragmentNavigatorProvider,
      Provider<DashboardNavigator> dashboardNavigatorProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<EscrowAccountNavigator> escrowAccountNavigatorProvider,
      Provider<GardaLioNavigator> gardaLioNavigatorProvider) {
    this.adDepositNavigatorProvider = adDepositNavigatorProvider;
    this.obveNexNavigatorProvider = obveNexNavigatorProvider;
    this.adOptionsFragmentNavigatorProvider = adOptionsFragmentNavigatorProvider;
    this.dashboardNavigatorProvider = dashboardNavigatorProvider;
    this.paymentNavigatorProvider = paymentNavigatorProvider;
    this.escrowAccountNavigatorProvider = escrowAccountNavigatorProvider;
    this.gardaLioNavigatorProvider = gardaLioNavigatorProvider;
  }

  @Override
  public ObveNexNavigators get() {
    // There is no call to get on any provider here, so a failing navigator binding does not make
    // this get fail; each get still builds a new holder.
    return newInstance(adDepositNavigatorProvider, obveNexNavigatorProvider, adOptionsFragmentNavigatorProvider, dashboardNavigatorProvider, paymentNavigatorProvider, escrowAccountNavigatorProvider, gardaLioNavigatorProvider);
  }

  // Each call builds a separate factory around the given providers; nothing here shares one
  // factory between callers.
  public static ObveNexNavigators_Factory create(
      Provider<AdDepositNavigator> adDepositNavigatorProvider,
      Provider<ObveNexNavigator> obveNexNavigatorProvider,
      Provider<AdOptionsFragmentNavigator> adOptionsFragmentNavigatorProvider,
      Provider<DashboardNavigator> dashboardNavigatorProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<EscrowAccountNavigator> escrowAccountNavigatorProvider,
      Provider<GardaLioNavigator> gardaLioNavigatorProvider) {
    return new ObveNexNavigators_Factory(adDepositNavigatorProvider, obveNexNavigatorProvider, adOptionsFragmentNavigatorProvider, dashboardNavigatorProvider, paymentNavigatorProvider, escrowAccountNavigatorProvider, gardaLioNavigatorProvider);
  }

  // Takes providers, not navigators, so a direct caller must wrap each navigator in a Provider;
  // the argument order follows the ObveNexNavigators constructor.
  public static ObveNexNavigators newInstance(
      Provider<AdDepositNavigator> adDepositNavigatorProvider,
      Provider<ObveNexNavigator> obveNexNavigatorProvider,
      Provider<AdOptionsFragmentNavigator> adOptionsFragmentNavigatorProvider,
      Provider<DashboardNavigator> dashboardNavigatorProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<EscrowAccountNavigator> escrowAccountNavigatorProvider,
      Provider<GardaLioNavigator> gardaLioNavigatorProvider) {
    return new ObveNexNavigators(adDepositNavigatorProvider, obveNexNavigatorProvider, adOptionsFragmentNavigatorProvider, dashboardNavigatorProvider, paymentNavigatorProvider, escrowAccountNavigatorProvider, gardaLioNavigatorProvider);
  }
}
