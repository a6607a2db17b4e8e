/*
 * Declares a module that registers an ActivityScope subcomponent for injecting DisplayAdsActivity,
 * built from DisplayAdsActivityModule. Its nested Factory creates that subcomponent for an
 * activity instance.
 */
package fr.ixvator.features.adviewcontainer.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.adviewcontainer.DisplayAdsActivity;

@dagger.Module(subcomponents = {AdViewContainerModule_ContributeDisplayAdsActivityInjector.DisplayAdsActivitySubcomponent.class})
public abstract class AdViewContainerModule_ContributeDisplayAdsActivityInjector {
  // The private constructor stops this holder of annotations from being instantiated.
  private AdViewContainerModule_ContributeDisplayAdsActivityInjector() {}

  @Subcomponent(
      modules = {
          DisplayAdsActivityModule.class
      }
  )
  @ActivityScope
  public interface DisplayAdsActivitySubcomponent extends AndroidInjector<DisplayAdsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DisplayAdsActivity> {}
  }
}
