/*
 * Makes TalsaRixViewModel known to Hilt's view model lookup. KeyModule, in the activity-retained
 * component, adds a true marker under the class key to the HiltViewModelMap.KeySet map.
 * BindsModule, in the view model component, maps that same key to the view model itself, typed as
 * ViewModel, so a lookup by class can find and build it.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.unavailable;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = TalsaRixViewModel.class
)
public final class TalsaRixViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TalsaRixViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the true value carries no further meaning.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TalsaRixViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TalsaRixViewModel vm);
  }
}
