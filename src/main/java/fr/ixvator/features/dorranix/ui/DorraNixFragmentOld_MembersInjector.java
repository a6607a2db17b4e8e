/*
 * Fills the four navigator fields of a DorraNixFragmentOld from Dagger providers. The providers
 * are captured once, through the constructor or create. Each injectMembers call then asks every
 * provider for a value and hands it to a static per-field setter, which writes straight into the
 * fragment field. The static setters are public, so other generated code can set a single field
 * without building this injector. Only the self-promotion field carries a qualifier, so its
 * provider must be the binding annotated as a bottom banner navigator.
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

/**
 * Lists the qualifier annotation used by one of the injected fields so Dagger can match it to the
 * qualified binding; the other three fields are unqualified.
 */
@QualifierMetadata({
    "fr.ixvator.features.selfpromotion.BannerNavigator"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DorraNixFragmentOld_MembersInjector implements MembersInjector<DorraNixFragmentOld> {
  // Providers are kept rather than values, so each injectMembers call reads the binding at
  // injection time; whether the same instance comes back depends on that binding's scope.
  private final Provider<AccountBeldeVikNavigator> accountBeldeVikNavigatorProvider;

  private final Provider<ProOrdersNavigator> proOrdersNavigatorProvider;

  private final Provider<DashboardNavigator> dashboardAdsNavigatorProvider;

  // Must supply the navigator bound under the bottom banner qualifier, matching the annotation on
  // injectSelfPromotionNavigator.
  private final Provider<SelfPromotionNavigator> selfPromotionNavigatorProvider;

  public DorraNixFragmentOld_MembersInjector(
      Provider<AccountBeldeVikNavigator> accountBeldeVikNavigatorProvider,
      Provider<ProOrdersNavigator> proOrdersNavigatorProvider,
      Provider<DashboardNavigator> dashboardAdsNavigatorProvider,
      Provider<SelfPromotionNavigator> selfPromotionNavigatorProvider) {
    this.accountBeldeVikNavigatorProvider = accountBeldeVikNavigatorProvider;
    this.proOrdersNavigatorProvider = proOrdersNavigatorProvider;
    this.dashboardAdsNavigatorProvider = dashboardAdsNavigatorProvider;
    this.selfPromotionNavigatorProvider = selfPromotionNavigatorProvider;
  }

  public static MembersInjector<DorraNixFragmentOld> create(
      Provider<AccountBeldeVikNavigator> accountBeldeVikNavigatorProvider,
      Provider<ProOrdersNavigator> proOrdersNavigatorProvider,
      Provider<DashboardNavigator> dashboardAdsNavigatorProvider,
      Provider<SelfPromotionNavigator> selfPromotionNavigatorProvider) {
    return new DorraNixFragmentOld_MembersInjector(accountBeldeVikNavigatorProvider, proOrdersNavigatorProvider, dashboardAdsNavigatorProvider, selfPromotionNavigatorProvider);
  }

  // Fields are written in this order, so a provider that throws leaves the fields after it unset
  // on this instance.
  @Override
  public void injectMembers(DorraNixFragmentOld instance) {
    injectAccountBeldeVikNavigator(instance, accountBeldeVikNavigatorProvider.get());
    injectProOrdersNavigator(instance, proOrdersNavigatorProvider.get());
    injectDashboardAdsNavigator(instance, dashboardAdsNavigatorProvider.get());
    injectSelfPromotionNavigator(instance, selfPromotionNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.dorranix.ui.DorraNixFragmentOld.accountBeldeVikNavigator")
  public static void injectAccountBeldeVikNavigator(DorraNixFragmentOld instance,
      AccountBeldeVikNavigator accountBeldeVikNavigator) {
    instance.accountBeldeVikNavigator = accountBeldeVikNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.dorranix.ui.DorraNixFragmentOld.proOrdersNavigator")
  public static void injectProOrdersNavigator(DorraNixFragmentOld instance,
      ProOrdersNavigator proOrdersNavigator) {
    instance.proOrdersNavigator = proOrdersNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.dorranix.ui.DorraNixFragmentOld.dashboardAdsNavigator")
  public static void injectDashboardAdsNavigator(DorraNixFragmentOld instance,
      DashboardNavigator dashboardAdsNavigator) {
    instance.dashboardAdsNavigator = dashboardAdsNavigator;
  }

  // The qualifier mirrors the one on the fragment field, so the value written must be the
  // bottom-banner variant rather than any SelfPromotionNavigator.
  @InjectedFieldSignature("fr.ixvator.features.dorranix.ui.DorraNixFragmentOld.selfPromotionNavigator")
  @BannerNavigator(
      type = BannerNavigator.Type.Bottom
  )
  public static void injectSelfPromotionNavigator(DorraNixFragmentOld instance,
      SelfPromotionNavigator selfPromotionNavigator) {
    instance.selfPromotionNavigator = selfPromotionNavigator;
  }
}
