/*
 * Dagger module that registers an activity-scoped subcomponent for injecting a
 * P2PIssuesContactLbcActivity. The nested builder extends AndroidInjector.Builder, so the activity
 * instance is bound first and the subcomponent is then built from it.
 */
package fr.ixvator.feature.p2p.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feature.p2p.ui.issues.P2PIssuesContactLbcActivity;

@dagger.Module(
    subcomponents = P2PModule_ContributeP2PIssuesContactLbcActivityInjector.P2PIssuesContactLbcActivitySubcomponent.class
)
public abstract class P2PModule_ContributeP2PIssuesContactLbcActivityInjector {
  /**
   * The private constructor prevents instances, because the class is used only as an annotation
   * carrier.
   */
  private P2PModule_ContributeP2PIssuesContactLbcActivityInjector() {}

  @Subcomponent
  @ActivityScope
  public interface P2PIssuesContactLbcActivitySubcomponent extends AndroidInjector<P2PIssuesContactLbcActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<P2PIssuesContactLbcActivity> {
    }
  }
}
