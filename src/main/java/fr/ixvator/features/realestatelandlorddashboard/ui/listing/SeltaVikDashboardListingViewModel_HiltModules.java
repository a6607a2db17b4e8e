/*
 * Registers SeltaVikDashboardListingViewModel with Hilt's ViewModel support through two modules
 * that must share the same class key. KeyModule, installed in ActivityRetainedComponent,
 * contributes a true entry to the HiltViewModelMap.KeySet map, marking the class as
 * Hilt-injectable. BindsModule, installed in ViewModelComponent, maps the same key to the
 * ViewModel built by its factory.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.listing;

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

@OriginatingElement(topLevelClass = SeltaVikDashboardListingViewModel.class)
public final class SeltaVikDashboardListingViewModel_HiltModules {
  @dagger.Module()
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides()
    @IntoMap()
    @LazyClassKey(SeltaVikDashboardListingViewModel.class)
    @HiltViewModelMap.KeySet()
    public static boolean provide(
        ) {
      return true;}
  }

  @dagger.Module()
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds()
    @IntoMap()
    @LazyClassKey(SeltaVikDashboardListingViewModel.class)
    @HiltViewModelMap()
    public abstract ViewModel binds(
        SeltaVikDashboardListingViewModel vm);
  }
}
