/*
 * Declares the subcomponent that injects ForceUpdateActivity using ForceUpdateActivityModule, so
 * that module's bindings, such as UpdateFromStore, exist only within each such activity's graph.
 */
package fr.ixvator.features.inappupdate.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.features.inappupdate.ui.forceupdate.ForceUpdateActivity;

@Module(subcomponents = InAppUpdateModule_ContributeForceUpdateActivityInjector.ForceUpdateActivitySubcomponent.class)
public abstract class InAppUpdateModule_ContributeForceUpdateActivityInjector {
  /**
   * Private so that this class only declares the subcomponent and is never instantiated.
   */
  private InAppUpdateModule_ContributeForceUpdateActivityInjector() {
  }

  @Subcomponent(
      modules = ForceUpdateActivityModule.class
  )
  public interface ForceUpdateActivitySubcomponent extends AndroidInjector<ForceUpdateActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForceUpdateActivity> {
    }
  }
}
