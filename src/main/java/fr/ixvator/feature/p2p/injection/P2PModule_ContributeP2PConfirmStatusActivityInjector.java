/*
 * Dagger module that registers an activity-scoped subcomponent for injecting a
 * P2PConfirmStatusActivity. It installs P2PConfirmStatusActivityModule in that subcomponent, so
 * the bindings of that module are available only while injecting this activity. The builder takes
 * the activity instance first.
 */
package fr.ixvator.feature.p2p.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feature.p2p.ui.confirmations.P2PConfirmStatusActivity;
import fr.ixvator.feature.p2p.ui.confirmations.injection.P2PConfirmStatusActivityModule;

@dagger.Module(
    subcomponents = P2PModule_ContributeP2PConfirmStatusActivityInjector.P2PConfirmStatusActivitySubcomponent.class
)
public abstract class P2PModule_ContributeP2PConfirmStatusActivityInjector {
  /**
   * The private constructor blocks instantiation of this annotation-only holder.
   */
  private P2PModule_ContributeP2PConfirmStatusActivityInjector() {}

  @Subcomponent(
      modules = P2PConfirmStatusActivityModule.class
  )
  @ActivityScope
  public interface P2PConfirmStatusActivitySubcomponent extends AndroidInjector<P2PConfirmStatusActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<P2PConfirmStatusActivity> {
    }
  }
}
