/*
 * Fills the dashboardAdsNavigation field of SeltaVikDashboardMissingAdFragment. injectMembers()
 * asks the provider for a DashboardNavigator and passes it to the static
 * injectDashboardAdsNavigation(), which writes the field directly. Because of that direct write,
 * the field has to stay visible from this package.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.error;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.dashboardads.DashboardNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SeltaVikDashboardMissingAdFragment_MembersInjector implements MembersInjector<SeltaVikDashboardMissingAdFragment> {
  /**
   * Read once per injectMembers() call; the binding's scope decides whether repeated calls return
   * the same navigator.
   */
  public final Provider<DashboardNavigator> dashboardAdsNavigationProvider;

  public SeltaVikDashboardMissingAdFragment_MembersInjector(
      Provider<DashboardNavigator> dashboardAdsNavigationProvider) {
    this.dashboardAdsNavigationProvider = dashboardAdsNavigationProvider;
  }

  public static MembersInjector<SeltaVikDashboardMissingAdFragment> create(
      Provider<DashboardNavigator> dashboardAdsNavigationProvider) {
    return new SeltaVikDashboardMissingAdFragment_MembersInjector(dashboardAdsNavigationProvider);}

  @Override
  public void injectMembers(
      SeltaVikDashboardMissingAdFragment instance) {
    injectDashboardAdsNavigation(instance, dashboardAdsNavigationProvider.get());}

  @InjectedFieldSignature("fr.ixvator.features.realestatelandlorddashboard.ui.error.SeltaVikDashboardMissingAdFragment.dashboardAdsNavigation")
  public static void injectDashboardAdsNavigation(
      SeltaVikDashboardMissingAdFragment instance, DashboardNavigator dashboardAdsNavigation) {
    // Plain assignment with no null check. Until this runs, the fragment's field keeps its default
    // value.
    instance.dashboardAdsNavigation = dashboardAdsNavigation;}
}
