/*
 * Registers BralaDexDashboardViewModel with Hilt's view model lookup in two parts. BindsModule
 * puts the concrete view model into the ViewModel map of the view model component. KeyModule adds
 * its class key to a key set in the activity-retained component, so that scope can tell the class
 * is injectable without holding the view model itself.
 */
package fr.ixvator.features.braladex;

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

/**
 * This is a Hilt "internal" class used by the other Hilt generated ViewModel classes.
 */
@OriginatingElement(
    topLevelClass = BralaDexDashboardViewModel.class
)
public final class BralaDexDashboardViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(BralaDexDashboardViewModel.class)
    public abstract ViewModel binds(BralaDexDashboardViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(BralaDexDashboardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
