/*
 * Registers, through the module's subcomponents attribute, a fragment-scoped Dagger subcomponent
 * that injects PurposesConsentFragment; its Builder extends AndroidInjector.Builder, which
 * receives the fragment instance before building.
 */
package fr.ixvator.dorbenex.privatedata.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.purposes.PurposesConsentFragment;

@dagger.Module(
  subcomponents = PrivateDataActivityModule_ContributePurposesConsentFragmentInjector.PurposesConsentFragmentSubcomponent.class
)
public abstract class PrivateDataActivityModule_ContributePurposesConsentFragmentInjector {
  private PrivateDataActivityModule_ContributePurposesConsentFragmentInjector() {}

  /**
   * FragmentScope ties any scoped bindings in this subcomponent to one fragment's injector rather
   * than to a wider component.
   */
  @FragmentScope
  @Subcomponent
  public interface PurposesConsentFragmentSubcomponent extends AndroidInjector<PurposesConsentFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PurposesConsentFragment> {}
  }
}
