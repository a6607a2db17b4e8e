/*
 * Declares a Dagger subcomponent for injecting AdReportFormFragment, built from
 * AdReportFormFragmentModule and tied to FragmentScope, so objects in that scope live as long as
 * one subcomponent instance.
 */
package fr.ixvator.features.adreport.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.adreport.fragments.adreport.AdReportFormFragment;

@dagger.Module(subcomponents = AdReportActivityModule_ContributeAdReportFormFragmentInjector.AdReportFormFragmentSubcomponent.class)
public abstract class AdReportActivityModule_ContributeAdReportFormFragmentInjector {
  /**
   * The private constructor on an abstract class stops anyone from instantiating this holder of
   * declarations.
   */
  private AdReportActivityModule_ContributeAdReportFormFragmentInjector() {
  }

  @Subcomponent(modules = AdReportFormFragmentModule.class)
  @FragmentScope
  public interface AdReportFormFragmentSubcomponent extends AndroidInjector<AdReportFormFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdReportFormFragment> {
    }
  }
}
