/*
 * Registers injection for AdViewSecureFragment. The key is that fragment class, and the value is
 * the Factory of a subcomponent declared here, added to dagger-android's class-keyed map of
 * AndroidInjector factories.
 */
package fr.ixvator.features.adview.verticals.bdc;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.bdc.secure.AdViewSecureFragment;

@dagger.Module(
  subcomponents = AdViewBdcSubModules_ContributeAdViewSecureComposeFragment.AdViewSecureFragmentSubcomponent.class
)
public abstract class AdViewBdcSubModules_ContributeAdViewSecureComposeFragment {
  /**
   * Dagger implements this abstract method, and the method only exposes the subcomponent factory
   * as a map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewSecureFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewSecureFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AdViewSecureFragmentSubcomponent extends AndroidInjector<AdViewSecureFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AdViewSecureFragment> {
    }
  }
}
