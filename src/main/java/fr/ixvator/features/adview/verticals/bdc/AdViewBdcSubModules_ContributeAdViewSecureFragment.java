/*
 * Declares a Dagger subcomponent that injects the members of AdViewSecureFragment; the module
 * lists it in its subcomponents attribute, and the nested Factory creates one from each fragment
 * instance.
 */
package fr.ixvator.features.adview.verticals.bdc;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.features.adview.verticals.bdc.secure.AdViewSecureFragment;

@dagger.Module(subcomponents = AdViewBdcSubModules_ContributeAdViewSecureFragment.AdViewSecureFragmentSubcomponent.class)
public abstract class AdViewBdcSubModules_ContributeAdViewSecureFragment {
  private AdViewBdcSubModules_ContributeAdViewSecureFragment() {
  }

  @Subcomponent
  public interface AdViewSecureFragmentSubcomponent
      extends AndroidInjector<AdViewSecureFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewSecureFragment> {
    }
  }
}
