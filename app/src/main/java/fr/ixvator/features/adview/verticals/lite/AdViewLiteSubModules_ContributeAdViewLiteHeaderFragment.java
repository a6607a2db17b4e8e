/*
 * Registers with Dagger Android how AdViewLiteHeaderFragment is injected: a subcomponent injects
 * only that fragment, and its factory goes into the map of injector factories.
 */
package fr.ixvator.features.adview.verticals.lite;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.lite.header.AdViewLiteHeaderFragment;

@Module(
  subcomponents = AdViewLiteSubModules_ContributeAdViewLiteHeaderFragment.AdViewLiteHeaderFragmentSubcomponent.class
)
public abstract class AdViewLiteSubModules_ContributeAdViewLiteHeaderFragment {
  /**
   * Adds the subcomponent factory to the multibound map under the AdViewLiteHeaderFragment.class
   * key; a second entry under the same key fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewLiteHeaderFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewLiteHeaderFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AdViewLiteHeaderFragmentSubcomponent extends AndroidInjector<AdViewLiteHeaderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewLiteHeaderFragment> {
    }
  }
}
