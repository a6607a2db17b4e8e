/*
 * Adds a subcomponent for DepositVehicleP2PPageFragment. The subcomponent factory is bound into
 * the class-keyed AndroidInjector factory map with DepositVehicleP2PPageFragment.class as the key.
 * Injecting that fragment looks up this factory and creates a new FragmentScope subcomponent for
 * it.
 */
package fr.ixvator.features.adedit.ui.modif.injection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.addeposit.ui.pages.vehiclep2p.DepositVehicleP2PPageFragment;

@Module(
    subcomponents = AdModificationActivityModule_ContributeDepositVehicleP2PFragmentInjector.DepositVehicleP2PPageFragmentSubcomponent.class
)
public abstract class AdModificationActivityModule_ContributeDepositVehicleP2PFragmentInjector {
  @Binds
  @IntoMap
  @ClassKey(DepositVehicleP2PPageFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DepositVehicleP2PPageFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so any dependency the fragment needs must already be bound in the parent
   * component.
   */
  @Subcomponent
  @FragmentScope
  public interface DepositVehicleP2PPageFragmentSubcomponent extends AndroidInjector<DepositVehicleP2PPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DepositVehicleP2PPageFragment> {
    }
  }
}
