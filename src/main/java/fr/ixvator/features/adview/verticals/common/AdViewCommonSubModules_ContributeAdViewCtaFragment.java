/*
 * Tells dagger.android how to inject AdViewCtaFragment. A subcomponent is declared for the
 * fragment, and its factory is put into a map keyed by the fragment's class, where the dispatching
 * injector looks it up at injection time.
 */
package fr.ixvator.features.adview.verticals.common;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.common.cta.AdViewCtaFragment;

@dagger.Module(subcomponents = AdViewCommonSubModules_ContributeAdViewCtaFragment.AdViewCtaFragmentSubcomponent.class)
public abstract class AdViewCommonSubModules_ContributeAdViewCtaFragment {

  private AdViewCommonSubModules_ContributeAdViewCtaFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AdViewCtaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewCtaFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent installs no modules of its own, so the fragment can only receive bindings
   * that are visible from the parent component.
   */
  @Subcomponent
  public interface AdViewCtaFragmentSubcomponent extends AndroidInjector<AdViewCtaFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AdViewCtaFragment> {
    }
  }
}
