/*
 * Registers an activity-scoped subcomponent that dagger.android uses to inject
 * WarrantyLandingActivity, once a parent component includes this module.
 */
package fr.ixvator.daltador.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.daltador.ui.warranty.landing.WarrantyLandingActivity;

/**
 * Automatically creates a subcomponent for {@link WarrantyLandingActivity}.
 */
@dagger.Module(
    subcomponents =
        DaltaDorModule_ContributeWarrantyLandingActivity.WarrantyLandingActivitySubcomponent.class)
public abstract class DaltaDorModule_ContributeWarrantyLandingActivity {
  private DaltaDorModule_ContributeWarrantyLandingActivity() {}

  /**
   * No modules are added, so the activity's dependencies must all come from bindings in the parent
   * component.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          }
  )
  public interface WarrantyLandingActivitySubcomponent extends AndroidInjector<WarrantyLandingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WarrantyLandingActivity> {
    }
  }
}
