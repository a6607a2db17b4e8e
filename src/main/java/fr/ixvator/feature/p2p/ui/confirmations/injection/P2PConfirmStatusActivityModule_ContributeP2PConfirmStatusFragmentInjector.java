/*
 * Declares a Dagger module whose only content is a FragmentScope subcomponent that can inject
 * P2PConfirmStatusFragment. Including the module in a parent makes that subcomponent's builder
 * available there.
 */
package fr.ixvator.feature.p2p.ui.confirmations.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.p2p.ui.confirmations.P2PConfirmStatusFragment;

@dagger.Module(
  subcomponents = P2PConfirmStatusActivityModule_ContributeP2PConfirmStatusFragmentInjector.P2PConfirmStatusFragmentSubcomponent.class
)
public abstract class P2PConfirmStatusActivityModule_ContributeP2PConfirmStatusFragmentInjector {
  /**
   * The constructor is private because the class only carries annotations and is never
   * instantiated.
   */
  private P2PConfirmStatusActivityModule_ContributeP2PConfirmStatusFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface P2PConfirmStatusFragmentSubcomponent extends AndroidInjector<P2PConfirmStatusFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<P2PConfirmStatusFragment> {
    }
  }
}
