/*
 * Sets two injected fields of a SubscriptionBookingActivity, a dashboard navigator and a home
 * navigator, from providers supplied at construction. injectMembers resolves each provider and
 * assigns the result through the static per-field helpers, the dashboard navigator first and then
 * the home navigator. The helpers write the activity's fields directly, so those fields must stay
 * non-private and reachable from this package.
 */
package fr.ixvator.features.subscriptionbooking.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.dashboardads.DashboardNavigator;
import fr.ixvator.features.home.HomeNavigator;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SubscriptionBookingActivity_MembersInjector implements MembersInjector<SubscriptionBookingActivity> {
  /**
   * The field keeps the dashboardAds name of the activity field it fills, although its type is
   * DashboardNavigator.
   */
  public final Provider<DashboardNavigator> dashboardAdsNavigatorProvider;

  public final Provider<HomeNavigator> homeNavigatorProvider;

  public SubscriptionBookingActivity_MembersInjector(
      Provider<DashboardNavigator> dashboardAdsNavigatorProvider,
      Provider<HomeNavigator> homeNavigatorProvider) {
    this.dashboardAdsNavigatorProvider = dashboardAdsNavigatorProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
  }

  /**
   * Returns a new injector on each call and does not resolve any provider yet.
   */
  public static MembersInjector<SubscriptionBookingActivity> create(
      Provider<DashboardNavigator> dashboardAdsNavigatorProvider,
      Provider<HomeNavigator> homeNavigatorProvider) {
    return new SubscriptionBookingActivity_MembersInjector(dashboardAdsNavigatorProvider, homeNavigatorProvider);
  }

  /**
   * Resolves the providers again on each call, so each activity instance gets its own values
   * unless the bindings are scoped.
   */
  @Override
  public void injectMembers(SubscriptionBookingActivity instance) {
    injectDashboardAdsNavigator(instance, dashboardAdsNavigatorProvider.get());
    injectHomeNavigator(instance, homeNavigatorProvider.get());
  }

  /**
   * The annotation records the target field, which ties this setter to
   * SubscriptionBookingActivity.dashboardAdsNavigator.
   */
  @InjectedFieldSignature("fr.ixvator.features.subscriptionbooking.ui.SubscriptionBookingActivity.dashboardAdsNavigator")
  public static void injectDashboardAdsNavigator(SubscriptionBookingActivity instance,
      DashboardNavigator dashboardAdsNavigator) {
    instance.dashboardAdsNavigator = dashboardAdsNavigator;
  }

  /**
   * Is a direct field write, so renaming or making homeNavigator private in the activity breaks
   * this assignment.
   */
  @InjectedFieldSignature("fr.ixvator.features.subscriptionbooking.ui.SubscriptionBookingActivity.homeNavigator")
  public static void injectHomeNavigator(SubscriptionBookingActivity instance,
      HomeNavigator homeNavigator) {
    instance.homeNavigator = homeNavigator;
  }
}
