/*
 * Declares an activity-scoped subcomponent that injects UpdateAdParamActivity.
 * UpdateAdParamActivityProviderModule is installed in it, so that module's bindings are visible
 * only inside this activity's graph.
 */
package fr.ixvator.daltador.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.daltador.injection.adparam.UpdateAdParamActivityProviderModule;
import fr.ixvator.daltador.ui.adparam.UpdateAdParamActivity;

@dagger.Module(
    subcomponents = DaltaDorModule_ContributeUpdateAdParamActivity.UpdateAdParamActivitySubcomponent.class
)
public abstract class DaltaDorModule_ContributeUpdateAdParamActivity {
  /**
   * Prevents instantiation; the class exists only for its module annotation.
   */
  private DaltaDorModule_ContributeUpdateAdParamActivity() {}

  /**
   * ActivityScope bindings resolved here are shared within one activity's subcomponent.
   */
  @Subcomponent(
      modules = UpdateAdParamActivityProviderModule.class
  )
  @ActivityScope
  public interface UpdateAdParamActivitySubcomponent extends AndroidInjector<UpdateAdParamActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdateAdParamActivity> {
    }
  }
}
