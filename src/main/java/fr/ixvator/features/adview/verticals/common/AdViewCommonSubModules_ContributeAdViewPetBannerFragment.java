/*
 * Sets up dagger-android injection of AdViewPetBannerFragment. The module declares a subcomponent
 * for the fragment and puts that subcomponent's factory into a map keyed by the fragment's class.
 * At injection time, that map is where the fragment's injector is found.
 */
package fr.ixvator.features.adview.verticals.common;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.common.petbanner.AdViewPetBannerFragment;

@dagger.Module(
  subcomponents = AdViewCommonSubModules_ContributeAdViewPetBannerFragment.AdViewPetBannerFragmentSubcomponent.class
)
public abstract class AdViewCommonSubModules_ContributeAdViewPetBannerFragment {
  /**
   * Binding the same class key twice in one map is a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewPetBannerFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewPetBannerFragmentSubcomponent.Factory builder);

  /**
   * Listed in the module's subcomponents attribute, which makes its Factory available for the
   * binding above.
   */
  @Subcomponent
  public interface AdViewPetBannerFragmentSubcomponent extends AndroidInjector<AdViewPetBannerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewPetBannerFragment> {
    }
  }
}
