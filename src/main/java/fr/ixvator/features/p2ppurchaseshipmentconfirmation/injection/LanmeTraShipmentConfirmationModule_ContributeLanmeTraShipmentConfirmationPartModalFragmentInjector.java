/*
 * Declares a fragment-scoped subcomponent that injects members into a
 * LanmeTraShipmentConfirmationPartModalFragment. It lists that subcomponent on a Dagger module so
 * a component including the module can create it.
 */
package fr.ixvator.features.p2ppurchaseshipmentconfirmation.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.p2ppurchaseshipmentconfirmation.LanmeTraShipmentConfirmationPartModalFragment;

@dagger.Module(
    subcomponents = LanmeTraShipmentConfirmationModule_ContributeLanmeTraShipmentConfirmationPartModalFragmentInjector.LanmeTraShipmentConfirmationPartModalFragmentSubcomponent.class
)
public abstract class LanmeTraShipmentConfirmationModule_ContributeLanmeTraShipmentConfirmationPartModalFragmentInjector {
  /**
   * Private because the abstract holder is never instantiated; it exists only to carry the
   * annotations.
   */
  private LanmeTraShipmentConfirmationModule_ContributeLanmeTraShipmentConfirmationPartModalFragmentInjector(
      ) {
  }

  @Subcomponent
  @FragmentScope
  public interface LanmeTraShipmentConfirmationPartModalFragmentSubcomponent extends AndroidInjector<LanmeTraShipmentConfirmationPartModalFragment> {
    /**
     * Each create call receives the fragment instance and builds a subcomponent bound to that
     * fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LanmeTraShipmentConfirmationPartModalFragment> {
    }
  }
}
