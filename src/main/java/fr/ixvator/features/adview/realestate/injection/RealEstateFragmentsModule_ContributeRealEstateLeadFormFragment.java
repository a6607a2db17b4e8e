/*
 * Declares a Dagger module that registers a FragmentScope subcomponent for injecting
 * RealEstateLeadFormFragment through dagger.android's AndroidInjector.
 */
package fr.ixvator.features.adview.realestate.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.adview.realestate.leadform.RealEstateLeadFormFragment;

@dagger.Module(
    subcomponents = RealEstateFragmentsModule_ContributeRealEstateLeadFormFragment.RealEstateLeadFormFragmentSubcomponent.class
)
public abstract class RealEstateFragmentsModule_ContributeRealEstateLeadFormFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated; only its
   * annotations matter.
   */
  private RealEstateFragmentsModule_ContributeRealEstateLeadFormFragment() {
  }

  @FragmentScope
  @Subcomponent
  public interface RealEstateLeadFormFragmentSubcomponent extends AndroidInjector<RealEstateLeadFormFragment> {
    /**
     * Creates the subcomponent from a fragment instance, as AndroidInjector.Factory requires.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RealEstateLeadFormFragment> {
    }
  }
}
