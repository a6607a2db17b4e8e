/*
 * Declares an activity-scoped subcomponent for injecting UpdateAdParamConfirmationActivity. It
 * installs no modules of its own, so all bindings come from the parent graph.
 */
package fr.ixvator.daltador.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.daltador.ui.adparam.confirmation.UpdateAdParamConfirmationActivity;

@dagger.Module(
    subcomponents = DaltaDorModule_ContributeUpdateAdParamConfirmationActivity.UpdateAdParamConfirmationActivitySubcomponent.class
)
public abstract class DaltaDorModule_ContributeUpdateAdParamConfirmationActivity {
  /**
   * Prevents instantiation; the module holds only the subcomponent declaration.
   */
  private DaltaDorModule_ContributeUpdateAdParamConfirmationActivity() {}

  @Subcomponent
  @ActivityScope
  public interface UpdateAdParamConfirmationActivitySubcomponent extends AndroidInjector<UpdateAdParamConfirmationActivity> {
    /**
     * Takes the activity instance and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdateAdParamConfirmationActivity> {
    }
  }
}
