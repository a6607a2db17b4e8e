/*
 * Registers, as a Dagger module, the subcomponent that dagger.android uses to inject
 * P2PDealReceivedLitigationContactFragment. Unlike a subcomponent with no modules, this one
 * installs P2PDealReceivedLitigationContactFragmentModule, so bindings declared there are visible
 * only inside this fragment's graph. FragmentScope bindings are held once for each subcomponent,
 * and so once for each injected fragment.
 */
package fr.ixvator.features.p2pdealreceivedconfirmation.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.p2pdealreceivedconfirmation.litigation.P2PDealReceivedLitigationContactFragment;

@dagger.Module(subcomponents = P2PDealReceivedConfirmationModule_ContributeP2PDealReceivedLitigationContactFragmentInjector.P2PDealReceivedLitigationContactFragmentSubcomponent.class)
public abstract class P2PDealReceivedConfirmationModule_ContributeP2PDealReceivedLitigationContactFragmentInjector {
  /**
   * The private constructor keeps the class as a pure annotation holder that cannot be created
   * from outside.
   */
  private P2PDealReceivedConfirmationModule_ContributeP2PDealReceivedLitigationContactFragmentInjector() {
  }

  /**
   * Provide fr.ixvator.features.p2pdealreceivedconfirmation.litigation.P2PDealReceivedLitigationContactFragment subcomponent
   */
  @Subcomponent(modules = {
      P2PDealReceivedLitigationContactFragmentModule.class
  })
  @FragmentScope
  public interface P2PDealReceivedLitigationContactFragmentSubcomponent extends AndroidInjector<P2PDealReceivedLitigationContactFragment> {
    // Takes the fragment instance and returns the subcomponent that performs its injection.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<P2PDealReceivedLitigationContactFragment> {
    }
  }
}
