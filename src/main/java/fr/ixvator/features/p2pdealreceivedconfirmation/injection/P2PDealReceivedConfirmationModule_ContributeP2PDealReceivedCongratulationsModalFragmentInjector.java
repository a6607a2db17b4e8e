/*
 * Registers, as a Dagger module, one subcomponent that dagger.android uses to inject
 * P2PDealReceivedCongratulationsModalFragment. The subcomponent lists no modules of its own, so
 * the fragment can only receive bindings that its parent component exposes, plus any it scopes
 * with FragmentScope.
 */
package fr.ixvator.features.p2pdealreceivedconfirmation.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.p2pdealreceivedconfirmation.congratulations.P2PDealReceivedCongratulationsModalFragment;

@dagger.Module(subcomponents = P2PDealReceivedConfirmationModule_ContributeP2PDealReceivedCongratulationsModalFragmentInjector.P2PDealReceivedCongratulationsModalFragmentSubcomponent.class)
public abstract class P2PDealReceivedConfirmationModule_ContributeP2PDealReceivedCongratulationsModalFragmentInjector {
  /**
   * The private constructor, together with the abstract modifier, stops the class from being
   * created elsewhere; it only carries the module annotation.
   */
  private P2PDealReceivedConfirmationModule_ContributeP2PDealReceivedCongratulationsModalFragmentInjector() {
  }

  /**
   * Provide fr.ixvator.features.p2pdealreceivedconfirmation.congratulations.P2PDealReceivedCongratulationsModalFragment subcomponent
   */
  @Subcomponent
  @FragmentScope
  public interface P2PDealReceivedCongratulationsModalFragmentSubcomponent extends AndroidInjector<P2PDealReceivedCongratulationsModalFragment> {
    /**
     * dagger.android calls this factory with the fragment instance to build a fresh subcomponent,
     * then injects that fragment through it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<P2PDealReceivedCongratulationsModalFragment> {
    }
  }
}
