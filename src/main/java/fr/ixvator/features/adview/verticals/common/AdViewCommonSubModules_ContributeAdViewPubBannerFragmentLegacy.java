/*
 * Sets up dagger-android injection of AdViewPubBannerFragmentLegacy. It declares a dedicated
 * subcomponent and adds that subcomponent's factory to the class-keyed injector map. A lookup by
 * the fragment's class then returns this factory, which builds the fragment's injector.
 */
package fr.ixvator.features.adview.verticals.common;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.common.pubbanner.AdViewPubBannerFragmentLegacy;

@dagger.Module(
  subcomponents = AdViewCommonSubModules_ContributeAdViewPubBannerFragmentLegacy.AdViewPubBannerFragmentLegacySubcomponent.class
)
public abstract class AdViewCommonSubModules_ContributeAdViewPubBannerFragmentLegacy {
  /**
   * The key is the fragment's exact class, so a subclass of it would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewPubBannerFragmentLegacy.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewPubBannerFragmentLegacySubcomponent.Factory builder);

  /**
   * Needs no builder methods beyond the inherited factory, since the fragment instance is the only
   * input.
   */
  @Subcomponent
  public interface AdViewPubBannerFragmentLegacySubcomponent extends AndroidInjector<AdViewPubBannerFragmentLegacy> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewPubBannerFragmentLegacy> {
    }
  }
}
