/*
 * Registers, as a Dagger module, an activity-scoped subcomponent that injects PrivateDataActivity
 * and is built through AndroidInjector.Builder.
 */
package fr.ixvator.dorbenex.privatedata.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.dorbenex.privatedata.ui.activities.PrivateDataActivity;
import fr.ixvator.dorbenex.privatedata.ui.injection.PrivateDataActivityModule;

@dagger.Module(
    subcomponents =
        PrivateDataModule_ContributePrivateDataActivityInjector.PrivateDataActivitySubcomponent.class
)
public abstract class PrivateDataModule_ContributePrivateDataActivityInjector {
  private PrivateDataModule_ContributePrivateDataActivityInjector() {
  }

  /**
   * This subcomponent installs PrivateDataActivityModule, so the activity's bindings can come from
   * that module as well as from the parent graph.
   */
  @Subcomponent(
      modules = {
          PrivateDataActivityModule.class
      }
  )
  @ActivityScope
  public interface PrivateDataActivitySubcomponent extends AndroidInjector<PrivateDataActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrivateDataActivity> {
    }
  }
}
