/*
 * Declares a Dagger module that contributes a fragment-scoped subcomponent for injecting
 * LegacyBookingHostRefusalFragment, taking its bindings from
 * LegacyBookingHostRefusalFragmentModule.
 */
package fr.ixvator.features.lorlanix.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.lorlanix.ui.bookinghostrefusallegacy.LegacyBookingHostRefusalFragment;

@dagger.Module(
    subcomponents = LegacyBookingHostRefusalActivityModule_ContributeLegacyBookingHostRefusalFragment.LegacyBookingHostRefusalFragmentSubcomponent.class
)
public abstract class LegacyBookingHostRefusalActivityModule_ContributeLegacyBookingHostRefusalFragment {
  private LegacyBookingHostRefusalActivityModule_ContributeLegacyBookingHostRefusalFragment() {
  }

  @FragmentScope
  @Subcomponent(
      modules = {
          LegacyBookingHostRefusalFragmentModule.class, 
      }
  )
  public interface LegacyBookingHostRefusalFragmentSubcomponent extends AndroidInjector<LegacyBookingHostRefusalFragment> {
    // Dagger-android calls this factory with the fragment instance to get that fragment's
    // injector, and FragmentScope bindings are shared only within that one subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LegacyBookingHostRefusalFragment> {
    }
  }
}
