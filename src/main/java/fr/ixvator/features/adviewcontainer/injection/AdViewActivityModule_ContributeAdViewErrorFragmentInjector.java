/*
 * Same pattern for AdViewErrorFragment, except the subcomponent lists no modules. The error
 * fragment therefore sees only bindings inherited from its parent component.
 */
package fr.ixvator.features.adviewcontainer.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.adviewcontainer.AdViewErrorFragment;

/** Contribute adview error fragment injector. */
@dagger.Module(
    subcomponents =
        AdViewActivityModule_ContributeAdViewErrorFragmentInjector.AdViewErrorFragmentSubcomponent
            .class)
public abstract class AdViewActivityModule_ContributeAdViewErrorFragmentInjector {
  private AdViewActivityModule_ContributeAdViewErrorFragmentInjector() {}

  /**
   * FragmentScope shares scoped bindings within one error fragment's injector, not across
   * fragments.
   */
  @Subcomponent
  @FragmentScope
  public interface AdViewErrorFragmentSubcomponent extends AndroidInjector<AdViewErrorFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AdViewErrorFragment> {}
  }
}
