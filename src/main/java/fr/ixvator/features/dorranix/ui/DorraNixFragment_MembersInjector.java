/*
 * Fills four navigator fields of a DorraNixFragment from providers given at construction.
 * injectMembers asks each provider for one value in a fixed order: account, pro orders, dashboard
 * ads, then self promotion. It hands each value to a static setter that writes the field directly.
 * The static setters can also be called alone to set a single field. Because the fields are
 * written without accessors, they must not be private to the fragment.
 */
package fr.ixvator.features.dorranix.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.accountdashboardpro.AccountBeldeVikNavigator;
import fr.ixvator.features.dashboardads.DashboardNavigator;
import fr.ixvator.features.proorders.ProOrdersNavigator;
import fr.ixvator.features.selfpromotion.BannerNavigator;
import fr.ixvator.features.selfpromotion.SelfPromotionNavigator;

import javax.inject.Provider;

@QualifierMetadata({
    "fr.ixvator.features.selfpromotion.BannerNavigator"
})
@DaggerGenerated
public final class DorraNixFragment_MembersInjector implements MembersInjector<DorraNixFragment> {
  // The providers are not called here but only when injectMembers runs, so each injection gets the
  // value its provider returns at that time.
  public final Provider<AccountBeldeVikNavigator> accountBeldeVikNavigatorProvider;

  public final Provider<ProOrdersNavigator> proOrdersNavigatorProvider;

  public final Provider<DashboardNavigator> dashboardAdsNavigatorProvider;

  public final Provider<SelfPromotionNavigator> selfPromotionNavigatorProvider;

  public DorraNixFragment_MembersInjector(
      Provider<AccountBeldeVikNavigator> accountBeldeVikNavigatorProvider,
      Provider<ProOrdersNavigator> proOrdersNavigatorProvider,
      Provider<DashboardNavigator> dashboardAdsNavigatorProvider,
      Provider<SelfPromotionNavigator> selfPromotionNavigatorProvider) {
    this.accountBeldeVikNavigatorProvider = accountBeldeVikNavigatorProvider;
    this.proOrdersNavigatorProvider = proOrdersNavigatorProvider;
    this.dashboardAdsNavigatorProvider = dashboardAdsNavigatorProvider;
    this.selfPromotionNavigatorProvider = selfPromotionNavigatorProvider;
  }

  // Same as calling the constructor, with the providers in the same order as the fields.
  public static MembersInjector<DorraNixFragment> create(
      Provider<AccountBeldeVikNavigator> accountBeldeVikNavigatorProvider,
      Provider<ProOrdersNavigator> proOrdersNavigatorProvider,
      Provider<DashboardNavigator> dashboardAdsNavigatorProvider,
      Provider<SelfPromotionNavigator> selfPromotionNavigatorProvider) {
    return new DorraNixFragment_MembersInjector(accountBeldeVikNavigatorProvider, proOrdersNavigatorProvider, dashboardAdsNavigatorProvider, selfPromotionNavigatorProvider);
  }

  // Values are fetched and assigned one after another, so if a provider throws, the fields before
  // it stay set and those after it are left untouched.
  @Override
  public void injectMembers(DorraNixFragment instance) {
    injectAccountBeldeVikNavigator(instance, accountBeldeVikNavigatorProvider.get());
    injectProOrdersNavigator(instance, proOrdersNavigatorProvider.get());
    injectDashboardAdsNavigator(instance, dashboardAdsNavigatorProvider.get());
    injectSelfPromotionNavigator(instance, selfPromotionNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.dorranix.ui.DorraNixFragment.accountBeldeVikNavigator")
  public static void injectAccountBeldeVikNavigator(DorraNixFragment instance,
      AccountBeldeVikNavigator accountBeldeVikNavigator) {
    instance.accountBeldeVikNavigator = accountBeldeVikNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.dorranix.ui.DorraNixFragment.proOrdersNavigator")
  public static void injectProOrdersNavigator(DorraNixFragment instance,
      ProOrdersNavigator proOrdersNavigator) {
    instance.proOrdersNavigator = proOrdersNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.dorranix.ui.DorraNixFragment.dashboardAdsNavigator")
  public static void injectDashboardAdsNavigator(DorraNixFragment instance,
      DashboardNavigator dashboardAdsNavigator) {
    instance.dashboardAdsNavigator = dashboardAdsNavigator;
  }

  // The BannerNavigator qualifier with type Bottom picks which SelfPromotionNavigator binding this
  // field receives, matching the qualifier listed in the class-level QualifierMetadata.
  @InjectedFieldSignature("fr.ixvator.features.dorranix.ui.DorraNixFragment.selfPromotionNavigator")
  @BannerNavigator(
      type = BannerNavigator.Type.Bottom
  )
  public static void injectSelfPromotionNavigator(DorraNixFragment instance,
      SelfPromotionNavigator selfPromotionNavigator) {
    instance.selfPromotionNavigator = selfPromotionNavigator;
  }
}
