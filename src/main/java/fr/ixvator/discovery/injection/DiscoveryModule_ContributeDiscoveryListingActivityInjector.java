/*
 * Declares a module that registers a per-activity subcomponent, so DiscoveryListingActivity
 * instances can receive member injection through AndroidInjector, with ActivityScope bindings
 * living as long as that activity.
 */
package fr.ixvator.discovery.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.discovery.listing.DiscoveryListingActivity;

@Module(
    subcomponents = DiscoveryModule_ContributeDiscoveryListingActivityInjector.DiscoveryListingActivitySubcomponent.class
)
public abstract class DiscoveryModule_ContributeDiscoveryListingActivityInjector {
  /**
   * The private constructor blocks instantiation; the class is used only for its annotations and
   * nested types.
   */
  private DiscoveryModule_ContributeDiscoveryListingActivityInjector() {}

  @Subcomponent
  @ActivityScope
  public interface DiscoveryListingActivitySubcomponent extends AndroidInjector<DiscoveryListingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DiscoveryListingActivity> {}
  }
}
