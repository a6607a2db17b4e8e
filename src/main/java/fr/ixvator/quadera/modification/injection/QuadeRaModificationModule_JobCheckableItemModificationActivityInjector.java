/*
 * Declares a Dagger module whose only job is to register a subcomponent for
 * JobCheckableItemModificationActivity. The subcomponent is activity-scoped, installs
 * JobCheckableItemModificationModule, and exposes an AndroidInjector factory so dagger.android can
 * build an injector per activity instance.
 */
package fr.ixvator.quadera.modification.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.quadera.modification.checkableitem.JobCheckableItemModificationActivity;

@dagger.Module(subcomponents = QuadeRaModificationModule_JobCheckableItemModificationActivityInjector.JobCheckableItemModificationActivitySubcomponent.class)
public abstract class QuadeRaModificationModule_JobCheckableItemModificationActivityInjector {
  /**
   * The private constructor keeps this holder from being instantiated; Dagger reads only its
   * annotations.
   */
  private QuadeRaModificationModule_JobCheckableItemModificationActivityInjector() {
  }

  @Subcomponent(modules = JobCheckableItemModificationModule.class)
  @ActivityScope
  public interface JobCheckableItemModificationActivitySubcomponent extends AndroidInjector<JobCheckableItemModificationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JobCheckableItemModificationActivity> {
    }
  }
}
