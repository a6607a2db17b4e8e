/*
 * Declares an activity-scoped Dagger subcomponent that injects PickLocationActivity and installs
 * PickLocationActivityModule in it, so those bindings exist only for the lifetime of one
 * location-picking activity.
 */
package fr.ixvator.feature.deposit.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feature.deposit.ui.activities.PickLocationActivity;
import fr.ixvator.feature.deposit.ui.injection.PickLocationActivityModule;

@dagger.Module(subcomponents = DepositModule_ContributePickLocationActivityInjector.PickLocationActivitySubcomponent.class)
public abstract class DepositModule_ContributePickLocationActivityInjector {
  private DepositModule_ContributePickLocationActivityInjector() {}

  /**
   * PickLocationActivityModule is scoped to this subcomponent and is not visible to
   * DepositActivity's graph.
   */
  @Subcomponent(
      modules = PickLocationActivityModule.class
  )
  @ActivityScope
  public interface PickLocationActivitySubcomponent extends AndroidInjector<PickLocationActivity> {
    /**
     * The builder receives the PickLocationActivity being injected and builds its subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickLocationActivity> {}
  }
}
