/*
 * Dagger module that registers an activity-scoped subcomponent for injecting a
 * P2PStatusOkActivity. It installs P2PStatusOkActivityModule, whose bindings are therefore scoped
 * to that activity. Its builder takes the activity instance before building.
 */
package fr.ixvator.feature.p2p.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feature.p2p.ui.confirmations.P2PStatusOkActivity;
import fr.ixvator.feature.p2p.ui.confirmations.injection.P2PStatusOkActivityModule;

@dagger.Module(
    subcomponents = P2PModule_ContributeP2PStatusOkActivityInjector.P2PStatusOkActivitySubcomponent.class
)
public abstract class P2PModule_ContributeP2PStatusOkActivityInjector {
  /**
   * The private constructor stops this annotation holder from being instantiated.
   */
  private P2PModule_ContributeP2PStatusOkActivityInjector() {}

  @Subcomponent(
      modules = P2PStatusOkActivityModule.class
  )
  @ActivityScope
  public interface P2PStatusOkActivitySubcomponent extends AndroidInjector<P2PStatusOkActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<P2PStatusOkActivity> {
    }
  }
}
