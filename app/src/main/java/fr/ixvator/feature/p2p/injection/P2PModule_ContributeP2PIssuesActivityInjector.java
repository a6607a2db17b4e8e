/*
 * Dagger module that registers an activity-scoped subcomponent for injecting a P2PIssuesActivity.
 * Its builder extends AndroidInjector.Builder, which takes the activity instance before the
 * subcomponent is built.
 */
package fr.ixvator.feature.p2p.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feature.p2p.ui.issues.P2PIssuesActivity;

@dagger.Module(
    subcomponents = P2PModule_ContributeP2PIssuesActivityInjector.P2PIssuesActivitySubcomponent.class
)
public abstract class P2PModule_ContributeP2PIssuesActivityInjector {
  /**
   * The private constructor stops this holder class from being instantiated, since it exists only
   * for its annotations.
   */
  private P2PModule_ContributeP2PIssuesActivityInjector() {}

  @Subcomponent
  @ActivityScope
  public interface P2PIssuesActivitySubcomponent extends AndroidInjector<P2PIssuesActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<P2PIssuesActivity> {
    }
  }
}
