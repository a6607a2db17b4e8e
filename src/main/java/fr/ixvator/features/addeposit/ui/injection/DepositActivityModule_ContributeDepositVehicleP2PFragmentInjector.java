/*
 * Registers member injection for DepositVehicleP2PPageFragment: a dispatching injector looks up
 * this class key, creates the subcomponent through its factory and injects the fragment's fields.
 */
package fr.ixvator.features.addeposit.ui.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.addeposit.ui.pages.vehiclep2p.DepositVehicleP2PPageFragment;

@dagger.Module(
    subcomponents = DepositActivityModule_ContributeDepositVehicleP2PFragmentInjector.DepositVehicleP2PPageFragmentSubcomponent.class
)
public abstract class DepositActivityModule_ContributeDepositVehicleP2PFragmentInjector {
  @Binds
  @IntoMap
  @ClassKey(DepositVehicleP2PPageFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DepositVehicleP2PPageFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings are created once per subcomponent, that is, once per injection, so two
   * fragments of this type do not share them.
   */
  @FragmentScope
  @Subcomponent
  public interface DepositVehicleP2PPageFragmentSubcomponent extends
      AndroidInjector<DepositVehicleP2PPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DepositVehicleP2PPageFragment> { }
  }
}
