/*
 * Sets up dagger-android injection of AdViewPubButtonTextFragmentLegacy. It declares a
 * subcomponent for that fragment and places the subcomponent's factory in the injector map under
 * the fragment's class. Injection of that fragment then goes through a lookup of its class in this
 * map.
 */
package fr.ixvator.features.adview.verticals.common;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.common.pubbuttontext.AdViewPubButtonTextFragmentLegacy;

@dagger.Module(
  subcomponents = AdViewCommonSubModules_ContributeAdViewPubButtonTextFragmentLegacy.AdViewPubButtonTextFragmentLegacySubcomponent.class
)
public abstract class AdViewCommonSubModules_ContributeAdViewPubButtonTextFragmentLegacy {
  /**
   * Without this entry, the lookup for this fragment's class finds no factory and injection fails
   * at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewPubButtonTextFragmentLegacy.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewPubButtonTextFragmentLegacySubcomponent.Factory builder);

  /**
   * Its Factory takes the fragment instance and returns the injector for that fragment.
   */
  @Subcomponent
  public interface AdViewPubButtonTextFragmentLegacySubcomponent extends AndroidInjector<AdViewPubButtonTextFragmentLegacy> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewPubButtonTextFragmentLegacy> {
    }
  }
}
