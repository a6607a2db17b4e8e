/*
 * Registers AdViewBdcFragment with dagger.android so the fragment can be injected through a
 * subcomponent built on demand.
 */
package fr.ixvator.features.adview.verticals.bdc;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.bdc.bdc.AdViewBdcFragment;

@dagger.Module(
  subcomponents = AdViewBdcSubModules_ContributeAdViewBdcFragment.AdViewBdcFragmentSubcomponent.class
)
public abstract class AdViewBdcSubModules_ContributeAdViewBdcFragment {
  /**
   * The module only declares bindings, so the private constructor blocks instantiation.
   */
  private AdViewBdcSubModules_ContributeAdViewBdcFragment() {}

  /**
   * Puts the subcomponent factory into the injector-factory map under AdViewBdcFragment.class, the
   * key a DispatchingAndroidInjector looks up when that fragment asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewBdcFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewBdcFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AdViewBdcFragmentSubcomponent extends AndroidInjector<AdViewBdcFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AdViewBdcFragment> {}
  }
}
