/*
 * Lists a subcomponent on this module whose AndroidInjector injects AdViewErrorFragment, with
 * bindings scoped to FragmentScope.
 */
package fr.ixvator.feature.adview.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.adview.ui.fragments.adviewerror.AdViewErrorFragment;

@dagger.Module(
    subcomponents =
        DisplayAdsActivityModule_ContributeAdViewErrorFragmentInjector.AdViewErrorFragmentSubcomponent.class
)
public abstract class DisplayAdsActivityModule_ContributeAdViewErrorFragmentInjector {
  /**
   * The class is abstract and its constructor private; Dagger only reads its annotations.
   */
  private DisplayAdsActivityModule_ContributeAdViewErrorFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface AdViewErrorFragmentSubcomponent extends AndroidInjector<AdViewErrorFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdViewErrorFragment> {
    }
  }
}
