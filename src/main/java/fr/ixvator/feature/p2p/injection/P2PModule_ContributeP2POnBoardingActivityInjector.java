/*
 * Dagger module that registers an activity-scoped subcomponent for injecting a
 * P2POnBoardingActivity. It installs P2POnBoardingActivityModule, so that module's bindings are
 * resolved inside the activity scope. The builder is seeded with the activity instance before it
 * builds the subcomponent.
 */
package fr.ixvator.feature.p2p.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feature.p2p.ui.onboarding.P2POnBoardingActivity;
import fr.ixvator.feature.p2p.ui.onboarding.injection.P2POnBoardingActivityModule;

@dagger.Module(
    subcomponents = P2PModule_ContributeP2POnBoardingActivityInjector.P2POnBoardingActivitySubcomponent.class
)
public abstract class P2PModule_ContributeP2POnBoardingActivityInjector {
  /**
   * The private constructor prevents instances of this annotation-only class.
   */
  private P2PModule_ContributeP2POnBoardingActivityInjector() {}

  @Subcomponent(
      modules = P2POnBoardingActivityModule.class
  )
  @ActivityScope
  public interface P2POnBoardingActivitySubcomponent extends AndroidInjector<P2POnBoardingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<P2POnBoardingActivity> {
    }
  }
}
