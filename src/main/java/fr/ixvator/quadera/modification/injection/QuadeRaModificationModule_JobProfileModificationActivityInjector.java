/*
 * Registers an activity-scoped Dagger subcomponent for JobProfileModificationActivity through a
 * module annotation. Unlike the single-module subcomponents beside it, this one combines
 * QuadeRaModificationModule's specific bindings with the shared form-fragment module, so bindings
 * from both are available to the activity's injector.
 */
package fr.ixvator.quadera.modification.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.quadera.form.injection.QuadeRaCommonFormFragmentModule;
import fr.ixvator.quadera.modification.JobProfileModificationActivity;

@dagger.Module(subcomponents = QuadeRaModificationModule_JobProfileModificationActivityInjector.JobProfileModificationActivitySubcomponent.class)
public abstract class QuadeRaModificationModule_JobProfileModificationActivityInjector {
  private QuadeRaModificationModule_JobProfileModificationActivityInjector() {
  }

  @Subcomponent(modules = {
      QuadeRaModificationModule.QuadeRaModificationSpecificBindingModule.class,
      QuadeRaCommonFormFragmentModule.class
  })
  @ActivityScope
  public interface JobProfileModificationActivitySubcomponent extends AndroidInjector<JobProfileModificationActivity> {
    // Dagger uses this factory to create the subcomponent from an activity instance when that
    // activity is injected.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JobProfileModificationActivity> {
    }
  }
}
