/*
 * Lists a fragment-scoped subcomponent on this module so a component installing it can create
 * injectors for AdViewContainerFragment.
 */
package fr.ixvator.feature.adview.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.adview.ui.fragments.adviewcontainer.AdViewContainerFragment;

@dagger.Module(
    subcomponents =
        DisplayAdsActivityModule_ContributeAdViewContainerFragmentInjector.AdViewContainerFragmentSubcomponent.class
)
public abstract class DisplayAdsActivityModule_ContributeAdViewContainerFragmentInjector {
  private DisplayAdsActivityModule_ContributeAdViewContainerFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface AdViewContainerFragmentSubcomponent extends AndroidInjector<AdViewContainerFragment> {
    /**
     * This builder is an AndroidInjector.Factory, so it creates one subcomponent from the fragment
     * instance it is given.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdViewContainerFragment> {
    }
  }
}
