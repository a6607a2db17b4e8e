/*
 * Declares a Dagger module that contributes an activity-scoped subcomponent for injecting
 * LegacyBookingHostRefusalActivity, taking its bindings from
 * LegacyBookingHostRefusalActivityModule.
 */
package fr.ixvator.features.lorlanix.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.lorlanix.ui.bookinghostrefusallegacy.LegacyBookingHostRefusalActivity;

@dagger.Module(
    subcomponents = LorlaNixModule_ContributeLegacyBookingHostRefusalActivityInjector.LegacyBookingHostRefusalActivitySubcomponent.class
)
public abstract class LorlaNixModule_ContributeLegacyBookingHostRefusalActivityInjector {
  private LorlaNixModule_ContributeLegacyBookingHostRefusalActivityInjector() {
  }

  @ActivityScope
  @Subcomponent(
      modules = {
          LegacyBookingHostRefusalActivityModule.class, 
      }
  )
  public interface LegacyBookingHostRefusalActivitySubcomponent extends AndroidInjector<LegacyBookingHostRefusalActivity> {
    // Dagger-android calls this factory with the activity instance to get that activity's
    // injector, and ActivityScope bindings are shared only within that one subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LegacyBookingHostRefusalActivity> {
    }
  }
}
