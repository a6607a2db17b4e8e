/*
 * Dagger module that registers an activity-scoped subcomponent whose only job is to inject
 * RightAndObligationActivity; its Builder extends AndroidInjector.Builder so that dagger-android
 * can create the subcomponent when the activity calls AndroidInjection.inject.
 */
package fr.ixvator.dorbenex.rightsobligations.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.dorbenex.rightsobligations.RightAndObligationActivity;

@dagger.Module(subcomponents = RightAndObligationsModule_ContributeRightAndObligationActivityInjector.RightAndObligationActivitySubcomponent.class)
public abstract class RightAndObligationsModule_ContributeRightAndObligationActivityInjector {
  /**
   * Private constructor: the module is never instantiated.
   */
  private RightAndObligationsModule_ContributeRightAndObligationActivityInjector() {}

  @Subcomponent
  @ActivityScope
  public interface RightAndObligationActivitySubcomponent extends AndroidInjector<RightAndObligationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RightAndObligationActivity> {
    }
  }
}
