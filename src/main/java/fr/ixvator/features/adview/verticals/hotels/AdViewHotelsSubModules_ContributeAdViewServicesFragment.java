/*
 * Adds AdViewServicesFragment, which comes from the common services package, to the Class-keyed
 * injector map through a subcomponent declared here. Any component that installs this module can
 * then inject that shared fragment.
 */
package fr.ixvator.features.adview.verticals.hotels;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.common.services.AdViewServicesFragment;

@Module(
    subcomponents = AdViewHotelsSubModules_ContributeAdViewServicesFragment.AdViewServicesFragmentSubcomponent.class
)
public abstract class AdViewHotelsSubModules_ContributeAdViewServicesFragment {
  /**
   * Binding the interface to the wildcard AndroidInjector.Factory type lets the factory sit in one
   * map with the factories for other fragment classes.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewServicesFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewServicesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AdViewServicesFragmentSubcomponent extends
      AndroidInjector<AdViewServicesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewServicesFragment> {
    }
  }
}
