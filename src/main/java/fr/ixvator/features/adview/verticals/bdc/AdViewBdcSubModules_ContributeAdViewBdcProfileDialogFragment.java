/*
 * Makes AdViewBdcProfileDialogFragment injectable. The binding method puts the fragment's
 * subcomponent factory into a multibound map keyed by the fragment's class, and the subcomponent
 * listed on the module supplies that factory. Looking up that class in the map yields the factory
 * that builds the fragment's injector.
 */
package fr.ixvator.features.adview.verticals.bdc;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.bdc.profile.AdViewBdcProfileDialogFragment;

@Module(
    subcomponents = AdViewBdcSubModules_ContributeAdViewBdcProfileDialogFragment.AdViewBdcProfileDialogFragmentSubcomponent.class
)
public abstract class AdViewBdcSubModules_ContributeAdViewBdcProfileDialogFragment {
  private AdViewBdcSubModules_ContributeAdViewBdcProfileDialogFragment() {
  }

  /**
   * Binds means no body ever runs; the return type widens the specific Factory to
   * AndroidInjector.Factory<?> so it matches the map's value type.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewBdcProfileDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewBdcProfileDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AdViewBdcProfileDialogFragmentSubcomponent extends AndroidInjector<AdViewBdcProfileDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewBdcProfileDialogFragment> {
    }
  }
}
