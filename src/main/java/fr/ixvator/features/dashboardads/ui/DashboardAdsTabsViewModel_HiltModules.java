/*
 * Registers DashboardAdsTabsViewModel with Hilt's view model lookup through two Dagger modules:
 * KeyModule, in the activity-retained component, adds the class as a key to the HiltViewModelMap
 * key set, and BindsModule, in the view model component, maps the same class key to the instance
 * typed as ViewModel.
 */
package fr.ixvator.features.dashboardads.ui;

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
    topLevelClass = DashboardAdsTabsViewModel.class
)
public final class DashboardAdsTabsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DashboardAdsTabsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DashboardAdsTabsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DashboardAdsTabsViewModel vm);
  }
}
