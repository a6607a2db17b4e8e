/*
 * Registers an ActivityScope subcomponent that injects RealEstateActivity and is created per
 * activity through the nested Factory.
 */
package fr.ixvator.features.adview.realestate.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.adview.realestate.RealEstateActivity;

@dagger.Module(
    subcomponents = RealEstateModule_ContributeRealEstateActivityInjector.RealEstateActivitySubcomponent.class
)
public abstract class RealEstateModule_ContributeRealEstateActivityInjector {
  private RealEstateModule_ContributeRealEstateActivityInjector() {
  }

  /**
   * Bindings from the three listed modules are visible only inside this subcomponent.
   * ActivityScope bindings are shared within a single subcomponent instance.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          RealEstateActivityModule.class,
          RealEstateListenerModule.class,
          RealEstateFragmentsModule.class
      }
  )
  public interface RealEstateActivitySubcomponent extends AndroidInjector<RealEstateActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RealEstateActivity> {
    }
  }
}
