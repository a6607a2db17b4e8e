/*
 * Sets the eight injected fields of a DashboardOnlineAdsListFragment. injectMembers asks each
 * stored Provider for one value and passes it to a static per-field method, which writes it
 * straight into the fragment. The view-model factory is assigned first, then the seven navigators.
 * The Providers are fixed at construction and nothing else is kept, so one injector can fill many
 * fragments, each getting whatever its Providers return at that moment.
 */
package fr.ixvator.features.dashboardads.online.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.navigation.account.AccountBeldeVikNavigator;
import fr.ixvator.navigation.adoptions.AdOptionsNavigator;
import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.navigation.deposit.AdDepositNavigator;
import fr.ixvator.navigation.edit.EditAdNavigator;
import fr.ixvator.navigation.holidays.GardaLioNavigator;
import fr.ixvator.navigation.immopartacquisition.ImmoPartAcquisitionNavigator;

import javax.inject.Provider;

/**
 * Implements MembersInjector, so it fills a fragment that already exists instead of constructing
 * one.
 */
@DaggerGenerated
@QualifierMetadata
public final class DashboardOnlineAdsListFragment_MembersInjector implements MembersInjector<DashboardOnlineAdsListFragment> {
  /**
   * One Provider per target field; each is resolved only inside injectMembers, not when the
   * injector is built.
   */
  private final Provider<DashboardOnlineAdsListViewModel.Factory> viewModelFactoryProvider;

  private final Provider<AdOptionsNavigator> adOptionsNavigatorProvider;

  private final Provider<AccountBeldeVikNavigator> accountBeldeVikNavigatorProvider;

  private final Provider<AdDepositNavigator> adDepositNavigatorProvider;

  private final Provider<EditAdNavigator> editAdNavigatorProvider;

  private final Provider<AdViewNavigator> adViewNavigatorProvider;

  private final Provider<ImmoPartAcquisitionNavigator> immoPartAcquisitionNavigatorProvider;

  private final Provider<GardaLioNavigator> gardaLioNavigatorProvider;

  /**
   * Stores the Providers in the same order that injectMembers and create use; nothing is fetched
   * here.
   */
  public DashboardOnlineAdsListFragment_MembersInjector(
      Provider<DashboardOnlineAdsListViewModel.Factory> viewModelFactoryProvider,
      Provider<AdOptionsNavigator> adOptionsNavigatorProvider,
      Provider<AccountBeldeVikNavigator> accountBeldeVikNavigatorProvider,
      Provider<AdDepositNavigator> adDepositNavigatorProvider,
      Provider<EditAdNavigator> editAdNavigatorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<ImmoPartAcquisitionNavigator> immoPartAcquisitionNavigatorProvider,
      Provider<GardaLioNavigator> gardaLioNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adOptionsNavigatorProvider = adOptionsNavigatorProvider;
    this.accountBeldeVikNavigatorProvider = accountBeldeVikNavigatorProvider;
    this.adDepositNavigatorProvider = adDepositNavigatorProvider;
    this.editAdNavigatorProvider = editAdNavigatorProvider;
    this.adViewNavigatorProvider = adViewNavigatorProvider;
    this.immoPartAcquisitionNavigatorProvider = immoPartAcquisitionNavigatorProvider;
    this.gardaLioNavigatorProvider = gardaLioNavigatorProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface that callers need, not as the
   * concrete class.
   */
  public static MembersInjector<DashboardOnlineAdsListFragment> create(
      Provider<DashboardOnlineAdsListViewModel.Factory> viewModelFactoryProvider,
      Provider<AdOptionsNavigator> adOptionsNavigatorProvider,
      Provider<AccountBeldeVikNavigator> accountBeldeVikNavigatorProvider,
      Provider<AdDepositNavigator> adDepositNavigatorProvider,
      Provider<EditAdNavigator> editAdNavigatorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<ImmoPartAcquisitionNavigator> immoPartAcquisitionNavigatorProvider,
      Provider<GardaLioNavigator> gardaLioNavigatorProvider) {
    return new DashboardOnlineAdsListFragment_MembersInjector(viewModelFactoryProvider, adOptionsNavigatorProvider, accountBeldeVikNavigatorProvider, adDepositNavigatorProvider, editAdNavigatorProvider, adViewNavigatorProvider, immoPartAcquisitionNavigatorProvider, gardaLioNavigatorProvider);
  }

  /**
   * Calling this again on the same fragment replaces every field with values freshly taken from
   * the Providers.
   */
  @Override
  public void injectMembers(DashboardOnlineAdsListFragment instance) {
    // No null check happens on the way: if a Provider yields null, the field is left null.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdOptionsNavigator(instance, adOptionsNavigatorProvider.get());
    injectAccountBeldeVikNavigator(instance, accountBeldeVikNavigatorProvider.get());
    injectAdDepositNavigator(instance, adDepositNavigatorProvider.get());
    injectEditAdNavigator(instance, editAdNavigatorProvider.get());
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
    injectImmoPartAcquisitionNavigator(instance, immoPartAcquisitionNavigatorProvider.get());
    // The steps are independent, so a Provider that throws part way leaves the earlier fields set
    // and the later ones untouched.
    injectGardaLioNavigator(instance, gardaLioNavigatorProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes, tying the static helper
   * to that field by name.
   */
  @InjectedFieldSignature("fr.ixvator.features.dashboardads.online.ui.DashboardOnlineAdsListFragment.viewModelFactory")
  public static void injectViewModelFactory(DashboardOnlineAdsListFragment instance,
      DashboardOnlineAdsListViewModel.Factory viewModelFactory) {
    // This is a plain field assignment, so the fragment's field must be visible from this package;
    // the fragment lives in the same package.
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Like the other static helpers, this can be called on its own to set one field, for example
   * with a hand-built navigator.
   */
  @InjectedFieldSignature("fr.ixvator.features.dashboardads.online.ui.DashboardOnlineAdsListFragment.adOptionsNavigator")
  public static void injectAdOptionsNavigator(DashboardOnlineAdsListFragment instance,
      AdOptionsNavigator adOptionsNavigator) {
    instance.adOptionsNavigator = adOptionsNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.dashboardads.online.ui.DashboardOnlineAdsListFragment.accountBeldeVikNavigator")
  public static void injectAccountBeldeVikNavigator(DashboardOnlineAdsListFragment instance,
      AccountBeldeVikNavigator accountBeldeVikNavigator) {
    instance.accountBeldeVikNavigator = accountBeldeVikNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.dashboardads.online.ui.DashboardOnlineAdsListFragment.adDepositNavigator")
  public static void injectAdDepositNavigator(DashboardOnlineAdsListFragment instance,
      AdDepositNavigator adDepositNavigator) {
    instance.adDepositNavigator = adDepositNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.dashboardads.online.ui.DashboardOnlineAdsListFragment.editAdNavigator")
  public static void injectEditAdNavigator(DashboardOnlineAdsListFragment instance,
      EditAdNavigator editAdNavigator) {
    instance.editAdNavigator = editAdNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.dashboardads.online.ui.DashboardOnlineAdsListFragment.adViewNavigator")
  public static void injectAdViewNavigator(DashboardOnlineAdsListFragment instance,
      AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.dashboardads.online.ui.DashboardOnlineAdsListFragment.immoPartAcquisitionNavigator")
  public static void injectImmoPartAcquisitionNavigator(DashboardOnlineAdsListFragment instance,
      ImmoPartAcquisitionNavigator immoPartAcquisitionNavigator) {
    instance.immoPartAcquisitionNavigator = immoPartAcquisitionNavigator;
  }

  /**
   * Last of the eight helpers. A new injected field on the fragment needs a matching Provider, a
   * constructor and create parameter, a helper like this, and a call in injectMembers.
   */
  @InjectedFieldSignature("fr.ixvator.features.dashboardads.online.ui.DashboardOnlineAdsListFragment.gardaLioNavigator")
  public static void injectGardaLioNavigator(DashboardOnlineAdsListFragment instance,
      GardaLioNavigator gardaLioNavigator) {
    instance.gardaLioNavigator = gardaLioNavigator;
  }
}
