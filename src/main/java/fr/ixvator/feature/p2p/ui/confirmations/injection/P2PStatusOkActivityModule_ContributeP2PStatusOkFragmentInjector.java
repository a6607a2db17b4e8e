/*
 * Registers with Dagger a subcomponent that injects P2PStatusOkFragment under FragmentScope, so
 * bindings of that scope live as long as the subcomponent.
 */
package fr.ixvator.feature.p2p.ui.confirmations.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.p2p.ui.confirmations.P2PStatusOkFragment;

@dagger.Module(
  subcomponents = P2PStatusOkActivityModule_ContributeP2PStatusOkFragmentInjector.P2PStatusOkFragmentSubcomponent.class
)
public abstract class P2PStatusOkActivityModule_ContributeP2PStatusOkFragmentInjector {
  private P2PStatusOkActivityModule_ContributeP2PStatusOkFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface P2PStatusOkFragmentSubcomponent extends AndroidInjector<P2PStatusOkFragment> {
    /**
     * The builder inherits AndroidInjector.Builder, which receives the fragment instance before
     * build creates the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<P2PStatusOkFragment> {
    }
  }
}
