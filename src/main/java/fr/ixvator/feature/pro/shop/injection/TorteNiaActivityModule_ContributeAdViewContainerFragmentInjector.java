/*
 * Declares a fragment-scoped Dagger subcomponent for AdViewContainerFragment, which becomes a
 * child of the component installing this module.
 */
package fr.ixvator.feature.pro.shop.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.adview.ui.fragments.adviewcontainer.AdViewContainerFragment;

@dagger.Module(subcomponents = TorteNiaActivityModule_ContributeAdViewContainerFragmentInjector.AdViewContainerFragmentSubcomponent.class)
public abstract class TorteNiaActivityModule_ContributeAdViewContainerFragmentInjector {
  /**
   * The private constructor keeps this annotation-only holder from being instantiated.
   */
  private TorteNiaActivityModule_ContributeAdViewContainerFragmentInjector() {}

  /**
   * Scoped bindings inside live as long as one subcomponent, meaning one injected fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface AdViewContainerFragmentSubcomponent extends AndroidInjector<AdViewContainerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdViewContainerFragment> {
    }
  }
}
