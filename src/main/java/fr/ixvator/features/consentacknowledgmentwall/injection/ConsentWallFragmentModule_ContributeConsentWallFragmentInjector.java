/*
 * Declares a module whose only content is the fragment-scoped ConsentWallFragmentSubcomponent, an
 * AndroidInjector for ConsentWallFragment created through its nested Factory; listing it under
 * subcomponents makes that factory available to any component that installs this module.
 */
package fr.ixvator.features.consentacknowledgmentwall.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.consentacknowledgmentwall.ConsentWallFragment;

@dagger.Module(
    subcomponents = ConsentWallFragmentModule_ContributeConsentWallFragmentInjector.ConsentWallFragmentSubcomponent.class
)
public abstract class ConsentWallFragmentModule_ContributeConsentWallFragmentInjector {
  /**
   * Private constructor, so the abstract module is never instantiated or subclassed outside this
   * class.
   */
  private ConsentWallFragmentModule_ContributeConsentWallFragmentInjector() {
  }

  @FragmentScope
  @Subcomponent
  public interface ConsentWallFragmentSubcomponent extends AndroidInjector<ConsentWallFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConsentWallFragment> {}
  }
}
