/*
 * Declares a Dagger module that registers a fragment-scoped subcomponent able to inject
 * MoreInfoFragment, so dagger.android can build one injector per fragment through the nested
 * Builder.
 */
package fr.ixvator.dorbenex.privatedata.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.dorbenex.privatedata.ui.fragment.moreinfo.MoreInfoFragment;

@dagger.Module(
  subcomponents = PrivateDataActivityModule_ContributeMoreInfoFragmentInjector.MoreInfoFragmentSubcomponent.class
)
public abstract class PrivateDataActivityModule_ContributeMoreInfoFragmentInjector {
  /**
   * Private constructor: the module is used as a type for its annotation and is never
   * instantiated.
   */
  private PrivateDataActivityModule_ContributeMoreInfoFragmentInjector() {}

  @FragmentScope
  @Subcomponent
  public interface MoreInfoFragmentSubcomponent extends AndroidInjector<MoreInfoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MoreInfoFragment> {}
  }
}
