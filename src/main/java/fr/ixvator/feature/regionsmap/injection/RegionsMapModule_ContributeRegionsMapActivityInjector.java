/*
 * Registers, as a Dagger module, an activity-scoped subcomponent that injects RegionsMapActivity.
 */
package fr.ixvator.feature.regionsmap.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feature.regionsmap.RegionsMapActivity;

@dagger.Module(
    subcomponents = RegionsMapModule_ContributeRegionsMapActivityInjector.RegionsMapActivitySubcomponent.class
)
public abstract class RegionsMapModule_ContributeRegionsMapActivityInjector {
  private RegionsMapModule_ContributeRegionsMapActivityInjector() {}

  /**
   * RegionsMapActivityModule is installed in this subcomponent, so its bindings live within the
   * activity scope and can use the activity instance seeded by the Builder.
   */
  @Subcomponent(
      modules = RegionsMapActivityModule.class
  )
  @ActivityScope
  public interface RegionsMapActivitySubcomponent extends AndroidInjector<RegionsMapActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegionsMapActivity> {
    }
  }
}
