/*
 * Gives AdViewFragment a fragment-scoped subcomponent that any component installing this module
 * can create.
 */
package fr.ixvator.feature.adview.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.adview.ui.fragments.adview.AdViewFragment;

@dagger.Module(
    subcomponents = DisplayAdsActivityModule_ContributeAdViewFragmentInjector.AdViewFragmentSubcomponent.class
)
public abstract class DisplayAdsActivityModule_ContributeAdViewFragmentInjector {
  private DisplayAdsActivityModule_ContributeAdViewFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface AdViewFragmentSubcomponent extends AndroidInjector<AdViewFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdViewFragment> {
    }
  }
}
