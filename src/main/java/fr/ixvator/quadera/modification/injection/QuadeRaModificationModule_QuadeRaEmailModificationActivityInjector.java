/*
 * Registers an activity-scoped Dagger subcomponent that injects QuadeRaEmailModificationActivity
 * using QuadeRaEmailModificationModule, although the activity lives in the form.email package
 * rather than this one.
 */
package fr.ixvator.quadera.modification.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.quadera.form.email.QuadeRaEmailModificationActivity;

@dagger.Module(subcomponents = QuadeRaModificationModule_QuadeRaEmailModificationActivityInjector.QuadeRaEmailModificationActivitySubcomponent.class)
public abstract class QuadeRaModificationModule_QuadeRaEmailModificationActivityInjector {
  private QuadeRaModificationModule_QuadeRaEmailModificationActivityInjector() {
  }

  @Subcomponent(modules = QuadeRaEmailModificationModule.class)
  @ActivityScope
  public interface QuadeRaEmailModificationActivitySubcomponent extends AndroidInjector<QuadeRaEmailModificationActivity> {
    /**
     * This nested factory builds that subcomponent for each activity instance handed to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuadeRaEmailModificationActivity> {
    }
  }
}
