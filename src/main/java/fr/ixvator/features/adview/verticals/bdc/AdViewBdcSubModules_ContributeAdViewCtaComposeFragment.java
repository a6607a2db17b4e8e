/*
 * Lets AdViewCtaComposeFragment be injected through dagger-android. The declared subcomponent's
 * Factory is placed into the class-keyed map of AndroidInjector factories, so the injector can
 * find it from the fragment's class.
 */
package fr.ixvator.features.adview.verticals.bdc;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.bdc.cta.AdViewCtaComposeFragment;

@dagger.Module(
  subcomponents = AdViewBdcSubModules_ContributeAdViewCtaComposeFragment.AdViewCtaComposeFragmentSubcomponent.class
)
public abstract class AdViewBdcSubModules_ContributeAdViewCtaComposeFragment {
  /**
   * The class key must name the same fragment type that the subcomponent injects, or lookup and
   * injection would target different classes.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewCtaComposeFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewCtaComposeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AdViewCtaComposeFragmentSubcomponent extends AndroidInjector<AdViewCtaComposeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AdViewCtaComposeFragment> {
    }
  }
}
