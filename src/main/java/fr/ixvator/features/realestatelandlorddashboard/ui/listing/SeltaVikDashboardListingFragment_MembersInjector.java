/*
 * Fills the two navigator fields of SeltaVikDashboardListingFragment, adViewNavigator and
 * valtaVoNavigator. Each value comes from its own provider. injectMembers() takes one value from
 * each provider and passes it to the matching static setter, which assigns the field directly. The
 * setters can also be called one at a time to set a single field.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.listing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.features.dralatra.ValtaVoNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SeltaVikDashboardListingFragment_MembersInjector implements MembersInjector<SeltaVikDashboardListingFragment> {
  /**
   * Both providers are read once per injectMembers() call; scoping decides whether the same
   * navigator objects come back each time.
   */
  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public final Provider<ValtaVoNavigator> valtaVoNavigatorProvider;

  public SeltaVikDashboardListingFragment_MembersInjector(
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<ValtaVoNavigator> valtaVoNavigatorProvider) {
    this.adViewNavigatorProvider = adViewNavigatorProvider;
    this.valtaVoNavigatorProvider = valtaVoNavigatorProvider;
  }

  public static MembersInjector<SeltaVikDashboardListingFragment> create(
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<ValtaVoNavigator> valtaVoNavigatorProvider) {
    return new SeltaVikDashboardListingFragment_MembersInjector(adViewNavigatorProvider, valtaVoNavigatorProvider);
  }

  @Override
  public void injectMembers(SeltaVikDashboardListingFragment instance) {
    // adViewNavigator is fetched and assigned before valtaVoNavigator. If the second provider
    // throws, the first field is already set and the second keeps its default.
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
    injectValtaVoNavigator(instance, valtaVoNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.realestatelandlorddashboard.ui.listing.SeltaVikDashboardListingFragment.adViewNavigator")
  public static void injectAdViewNavigator(
      SeltaVikDashboardListingFragment instance, AdViewNavigator adViewNavigator) {
    // Direct field write, so adViewNavigator must be visible from this package.
    instance.adViewNavigator = adViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.realestatelandlorddashboard.ui.listing.SeltaVikDashboardListingFragment.valtaVoNavigator")
  public static void injectValtaVoNavigator(
      SeltaVikDashboardListingFragment instance,
      ValtaVoNavigator valtaVoNavigator) {
    // Same direct write for valtaVoNavigator, with no null check.
    instance.valtaVoNavigator = valtaVoNavigator;
  }
}
