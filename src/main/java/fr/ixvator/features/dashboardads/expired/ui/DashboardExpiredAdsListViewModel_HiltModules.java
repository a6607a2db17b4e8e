/*
 * Registers DashboardExpiredAdsListViewModel with Hilt's view model lookup through two modules.
 * One module puts the view model into a map keyed by its class. The other adds that same class key
 * to a key set that marks it as available.
 */
package fr.ixvator.features.dashboardads.expired.ui;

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
    topLevelClass = DashboardExpiredAdsListViewModel.class
)
public final class DashboardExpiredAdsListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the injected view model into the ViewModelComponent map under its class key, so it can
     * be looked up by class rather than injected by type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DashboardExpiredAdsListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DashboardExpiredAdsListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value is always true; only the key matters, because it adds this view model's class to
     * the ActivityRetainedComponent key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DashboardExpiredAdsListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
