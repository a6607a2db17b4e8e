/*
 * Wires AdViewCtaFragment into dagger-android injection. The module names a subcomponent and binds
 * that subcomponent's Factory into the multibound map of injector factories, keyed by the fragment
 * class.
 */
package fr.ixvator.features.adview.verticals.bdc;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.bdc.cta.AdViewCtaFragment;

@dagger.Module(
  subcomponents = AdViewBdcSubModules_ContributeAdViewCtaFragment.AdViewCtaFragmentSubcomponent.class
)
public abstract class AdViewBdcSubModules_ContributeAdViewCtaFragment {
  @Binds
  @IntoMap
  @ClassKey(AdViewCtaFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewCtaFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AdViewCtaFragmentSubcomponent extends AndroidInjector<AdViewCtaFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AdViewCtaFragment> {
    }
  }
}
