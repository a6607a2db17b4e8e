/*
 * Wires AdViewVehicleLinkToMobileDeFragment into Dagger Android by declaring a child subcomponent
 * for it and putting that subcomponent's factory into the class-keyed injector map that the parent
 * component builds.
 */
package fr.ixvator.features.adview.verticals.vehicle;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.vehicle.linktomobilede.AdViewVehicleLinkToMobileDeFragment;

/**
 * Registers the Android injector factory for {@link AdViewVehicleLinkToMobileDeFragment}.
 */
@Module(
  subcomponents = AdViewVehicleSubModules_ContributeAdViewLinkToMobileDeFragment.AdViewVehicleLinkToMobileDeFragmentSubcomponent.class
)
public abstract class AdViewVehicleSubModules_ContributeAdViewLinkToMobileDeFragment {
  /**
   * Lookup is by the fragment's exact class, so only that class is served by this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewVehicleLinkToMobileDeFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewVehicleLinkToMobileDeFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
    }
  )
  public interface AdViewVehicleLinkToMobileDeFragmentSubcomponent extends AndroidInjector<AdViewVehicleLinkToMobileDeFragment> {
    // Its create() takes the fragment instance and returns an injector that fills that fragment's
    // injected members from the subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewVehicleLinkToMobileDeFragment> {}
  }
}
