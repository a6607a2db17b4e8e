/*
 * Lists one subcomponent in the module annotation, so including this module in a parent component
 * makes the PelroTixTimelineActivity injector reachable from that parent. The builder extends
 * AndroidInjector.Builder, so the activity instance is bound before the subcomponent is built.
 */
package fr.ixvator.feature.p2p.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feature.p2p.ui.transactions.display.PelroTixTimelineActivity;
import fr.ixvator.feature.p2p.ui.transactions.injection.PelroTixTimelineActivityModule;

/**
 * Registers the injector subcomponent for PelroTixTimelineActivity.
 */
@dagger.Module(
    subcomponents = P2PModule_ContributePelroTixTimelineActivityInjector.PelroTixTimelineActivitySubcomponent.class
)
public abstract class P2PModule_ContributePelroTixTimelineActivityInjector {
  /**
   * The private constructor prevents instances, since only the annotations matter.
   */
  private P2PModule_ContributePelroTixTimelineActivityInjector() {}

  /**
   * The bindings of PelroTixTimelineActivityModule are limited to one activity instance
   * through ActivityScope.
   */
  @Subcomponent(
      modules = PelroTixTimelineActivityModule.class
  )
  @ActivityScope
  public interface PelroTixTimelineActivitySubcomponent extends AndroidInjector<PelroTixTimelineActivity> {
    /**
     * This builder inherits its seed and build steps from AndroidInjector.Builder and declares
     * nothing of its own.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PelroTixTimelineActivity> {
    }
  }
}
