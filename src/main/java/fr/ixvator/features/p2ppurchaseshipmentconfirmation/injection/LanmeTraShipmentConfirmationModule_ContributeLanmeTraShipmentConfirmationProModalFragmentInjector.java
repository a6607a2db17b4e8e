/*
 * Declares a fragment-scoped subcomponent that injects members into a
 * LanmeTraShipmentConfirmationProModalFragment. It attaches that subcomponent to a Dagger module
 * so any component including the module can build it.
 */
package fr.ixvator.features.p2ppurchaseshipmentconfirmation.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.p2ppurchaseshipmentconfirmation.LanmeTraShipmentConfirmationProModalFragment;

@dagger.Module(
    subcomponents = LanmeTraShipmentConfirmationModule_ContributeLanmeTraShipmentConfirmationProModalFragmentInjector.LanmeTraShipmentConfirmationProModalFragmentSubcomponent.class
)
public abstract class LanmeTraShipmentConfirmationModule_ContributeLanmeTraShipmentConfirmationProModalFragmentInjector {
  /**
   * Private so the annotation-only holder can never be instantiated.
   */
  private LanmeTraShipmentConfirmationModule_ContributeLanmeTraShipmentConfirmationProModalFragmentInjector(
      ) {
  }

  @Subcomponent
  @FragmentScope
  public interface LanmeTraShipmentConfirmationProModalFragmentSubcomponent extends AndroidInjector<LanmeTraShipmentConfirmationProModalFragment> {
    /**
     * create takes the fragment to inject and returns a subcomponent tied to that one instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LanmeTraShipmentConfirmationProModalFragment> {
    }
  }
}
