/*
 * Declares an activity-scoped Dagger subcomponent that injects DepositActivity and installs
 * DepositActivityModule for it, so that module's bindings live only as long as one deposit
 * activity.
 */
package fr.ixvator.feature.deposit.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feature.deposit.ui.activities.DepositActivity;
import fr.ixvator.feature.deposit.ui.injection.DepositActivityModule;

@dagger.Module(subcomponents = DepositModule_ContributeDepositActivityInjector.DepositActivitySubcomponent.class)
public abstract class DepositModule_ContributeDepositActivityInjector {
  private DepositModule_ContributeDepositActivityInjector() {}

  /**
   * DepositActivityModule comes from the ui.injection package and is installed only in this
   * subcomponent, not in the parent graph.
   */
  @Subcomponent(
      modules = DepositActivityModule.class
  )
  @ActivityScope
  public interface DepositActivitySubcomponent extends AndroidInjector<DepositActivity> {
    /**
     * The builder is seeded with the DepositActivity instance passed to AndroidInjection.inject.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DepositActivity> {}
  }
}
