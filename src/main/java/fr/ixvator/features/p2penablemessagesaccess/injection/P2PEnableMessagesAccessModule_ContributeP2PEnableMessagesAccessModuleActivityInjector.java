/*
 * Declares a Dagger module whose sole content is a subcomponent for injecting
 * P2PEnableMessagesAccessActivity. The subcomponent lists no modules of its own, so it sees only
 * its parent's bindings, with ActivityScope bounding scoped objects. A parent that installs this
 * module creates it through its Factory.
 */
package fr.ixvator.features.p2penablemessagesaccess.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.p2penablemessagesaccess.P2PEnableMessagesAccessActivity;

@Module(
  subcomponents = P2PEnableMessagesAccessModule_ContributeP2PEnableMessagesAccessModuleActivityInjector.P2PEnableMessagesAccessActivitySubcomponent.class
)
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public abstract class P2PEnableMessagesAccessModule_ContributeP2PEnableMessagesAccessModuleActivityInjector {
  // Private so the module is never instantiated.
  private P2PEnableMessagesAccessModule_ContributeP2PEnableMessagesAccessModuleActivityInjector() {
  }

  @Subcomponent
  @ActivityScope
  public interface P2PEnableMessagesAccessActivitySubcomponent extends AndroidInjector<P2PEnableMessagesAccessActivity> {
    /**
     * Creates the subcomponent from the activity instance to be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<P2PEnableMessagesAccessActivity> {
    }
  }
}
