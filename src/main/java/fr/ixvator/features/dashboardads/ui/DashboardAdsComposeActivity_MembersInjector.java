/*
 * Fills three navigator fields of a DashboardAdsComposeActivity. The injector keeps one provider
 * per field; injectMembers resolves each provider and routes the value through a static inject
 * method that assigns the activity field directly, so those fields must stay non-private and
 * visible from this package. The static methods can also be called on their own to set a single
 * field without going through a provider.
 */
package fr.ixvator.features.dashboardads.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.dashboardads.expired.ui.DashboardExpiredAdsNavigators;
import fr.ixvator.features.dashboardads.online.ui.DashboardOnlineAdsNavigators;
import fr.ixvator.features.selfpromotion.BannerNavigator;
import fr.ixvator.features.selfpromotion.SelfPromotionNavigator;

import javax.inject.Provider;

/**
 * The BannerNavigator qualifier is listed because one injected field needs a qualified
 * SelfPromotionNavigator binding rather than the plain one.
 */
@QualifierMetadata("fr.ixvator.features.selfpromotion.BannerNavigator")
@DaggerGenerated
public final class DashboardAdsComposeActivity_MembersInjector implements MembersInjector<DashboardAdsComposeActivity> {
  public final Provider<DashboardOnlineAdsNavigators> dashboardOnlineAdsNavigatorsProvider;

  public final Provider<DashboardExpiredAdsNavigators> dashboardExpiredAdsNavigatorsProvider;

  public final Provider<SelfPromotionNavigator> selfPromotionBottomBannerNavigatorProvider;

  public DashboardAdsComposeActivity_MembersInjector(
      Provider<DashboardOnlineAdsNavigators> dashboardOnlineAdsNavigatorsProvider,
      Provider<DashboardExpiredAdsNavigators> dashboardExpiredAdsNavigatorsProvider,
      Provider<SelfPromotionNavigator> selfPromotionBottomBannerNavigatorProvider) {
    this.dashboardOnlineAdsNavigatorsProvider = dashboardOnlineAdsNavigatorsProvider;
    this.dashboardExpiredAdsNavigatorsProvider = dashboardExpiredAdsNavigatorsProvider;
    this.selfPromotionBottomBannerNavigatorProvider = selfPromotionBottomBannerNavigatorProvider;
  }

  public static MembersInjector<DashboardAdsComposeActivity> create(
      Provider<DashboardOnlineAdsNavigators> dashboardOnlineAdsNavigatorsProvider,
      Provider<DashboardExpiredAdsNavigators> dashboardExpiredAdsNavigatorsProvider,
      Provider<SelfPromotionNavigator> selfPromotionBottomBannerNavigatorProvider) {
    return new DashboardAdsComposeActivity_MembersInjector(dashboardOnlineAdsNavigatorsProvider, dashboardExpiredAdsNavigatorsProvider, selfPromotionBottomBannerNavigatorProvider);
  }

  @Override
  public void injectMembers(DashboardAdsComposeActivity instance) {
    injectDashboardOnlineAdsNavigators(instance, dashboardOnlineAdsNavigatorsProvider.get());
    injectDashboardExpiredAdsNavigators(instance, dashboardExpiredAdsNavigatorsProvider.get());
    injectSelfPromotionBottomBannerNavigator(instance, selfPromotionBottomBannerNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.dashboardads.ui.DashboardAdsComposeActivity.dashboardOnlineAdsNavigators")
  public static void injectDashboardOnlineAdsNavigators(DashboardAdsComposeActivity instance,
      DashboardOnlineAdsNavigators dashboardOnlineAdsNavigators) {
    instance.dashboardOnlineAdsNavigators = dashboardOnlineAdsNavigators;
  }

  @InjectedFieldSignature("fr.ixvator.features.dashboardads.ui.DashboardAdsComposeActivity.dashboardExpiredAdsNavigators")
  public static void injectDashboardExpiredAdsNavigators(DashboardAdsComposeActivity instance,
      DashboardExpiredAdsNavigators dashboardExpiredAdsNavigators) {
    instance.dashboardExpiredAdsNavigators = dashboardExpiredAdsNavigators;
  }

  @InjectedFieldSignature("fr.ixvator.features.dashboardads.ui.DashboardAdsComposeActivity.selfPromotionBottomBannerNavigator")
  @BannerNavigator(
      type = BannerNavigator.Type.Bottom
  )
  public static void injectSelfPromotionBottomBannerNavigator(DashboardAdsComposeActivity instance,
      SelfPromotionNavigator selfPromotionBottomBannerNavigator) {
    instance.selfPromotionBottomBannerNavigator = selfPromotionBottomBannerNavigator;
  }
}
