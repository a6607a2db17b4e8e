/*
 * Builds AdViewLightActivityContract objects for Dagger, each constructed with an AdViewNavigator
 * taken from the stored provider. create wraps a provider in a new factory, and get resolves the
 * navigator and forwards it to newInstance. newInstance also lets code outside the graph build the
 * contract from a navigator it already holds.
 */
package fr.ixvator.features.velvelix.ui.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewLightActivityContract_Factory implements Factory<AdViewLightActivityContract> {
  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public AdViewLightActivityContract_Factory(Provider<AdViewNavigator> adViewNavigatorProvider) {
    this.adViewNavigatorProvider = adViewNavigatorProvider;
  }

  @Override
  public AdViewLightActivityContract get() {
    return newInstance(adViewNavigatorProvider.get());
  }

  public static AdViewLightActivityContract_Factory create(
      Provider<AdViewNavigator> adViewNavigatorProvider) {
    return new AdViewLightActivityContract_Factory(adViewNavigatorProvider);
  }

  public static AdViewLightActivityContract newInstance(AdViewNavigator adViewNavigator) {
    return new AdViewLightActivityContract(adViewNavigator);
  }
}
