/*
 * Declares a module registering the activity-scoped ConsentWallActivitySubcomponent, an
 * AndroidInjector for ConsentWallActivity built through its nested Factory; that subcomponent
 * installs ConsentWallFragmentModule, so the bindings of that module resolve inside the activity's
 * scope.
 */
package fr.ixvator.features.consentacknowledgmentwall.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.consentacknowledgmentwall.ConsentWallActivity;

@dagger.Module(
    subcomponents = ConsentWallModule_ContributeConsentWallActivityInjector.ConsentWallActivitySubcomponent.class
)
public abstract class ConsentWallModule_ContributeConsentWallActivityInjector {
  /**
   * Private constructor keeps this abstract module from ever being instantiated.
   */
  private ConsentWallModule_ContributeConsentWallActivityInjector() {
  }

  @ActivityScope
  @Subcomponent(
      modules = ConsentWallFragmentModule.class
  )
  public interface ConsentWallActivitySubcomponent extends AndroidInjector<ConsentWallActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConsentWallActivity> {}
  }
}
