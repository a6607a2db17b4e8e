/*
 * Registers DashboardOnlineAdsListViewModel for Hilt's view model lookup through two map entries
 * under the same lazy class key. BindsModule, installed in ViewModelComponent, maps the key to the
 * view model itself. KeyModule, installed in ActivityRetainedComponent, adds the same key to the
 * key set with the value true.
 */
package fr.ixvator.features.dashboardads.online.ui;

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
    topLevelClass = DashboardOnlineAdsListViewModel.class
)
public final class DashboardOnlineAdsListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Uses binds rather than provides, so the instance comes from the view model's own factory and
     * is exposed under the ViewModel type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DashboardOnlineAdsListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DashboardOnlineAdsListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DashboardOnlineAdsListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
