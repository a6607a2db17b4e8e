/*
 * Dagger module that registers an activity-scoped subcomponent for injecting a P2PWebViewActivity.
 * Its builder extends AndroidInjector.Builder, which is seeded with the activity instance before
 * it builds the subcomponent.
 */
package fr.ixvator.feature.p2p.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feature.p2p.ui.webview.P2PWebViewActivity;

@dagger.Module(
    subcomponents = P2PModule_ContributeP2PWebViewActivityInjector.P2PWebViewActivitySubcomponent.class
)
public abstract class P2PModule_ContributeP2PWebViewActivityInjector {
  /**
   * The private constructor keeps this annotation-only holder from being instantiated.
   */
  private P2PModule_ContributeP2PWebViewActivityInjector() {}

  @Subcomponent
  @ActivityScope
  public interface P2PWebViewActivitySubcomponent extends AndroidInjector<P2PWebViewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<P2PWebViewActivity> {
    }
  }
}
