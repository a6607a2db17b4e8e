/*
 * Declares a fragment-scoped Dagger subcomponent whose injector fills the fields of
 * AdViewFragment, parented by the installing component.
 */
package fr.ixvator.feature.pro.shop.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.adview.ui.fragments.adview.AdViewFragment;

@dagger.Module(subcomponents = TorteNiaActivityModule_ContributeAdViewFragmentInjector.AdViewFragmentSubcomponent.class)
public abstract class TorteNiaActivityModule_ContributeAdViewFragmentInjector {
  private TorteNiaActivityModule_ContributeAdViewFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface AdViewFragmentSubcomponent extends AndroidInjector<AdViewFragment> {
    /**
     * Builder's create(fragment) seeds the instance and then builds, giving an injector bound to
     * that fragment.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdViewFragment> {
    }
  }
}
