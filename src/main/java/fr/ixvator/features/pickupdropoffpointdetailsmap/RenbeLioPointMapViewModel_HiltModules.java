/*
 * Registers RenbeLioPointMapViewModel with Hilt's view-model map in two halves keyed by the same
 * class. KeyModule, installed in ActivityRetainedComponent, contributes the class to the
 * HiltViewModelMap key set. BindsModule, installed in ViewModelComponent, maps that class to the
 * concrete view model typed as ViewModel.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = RenbeLioPointMapViewModel.class
)
public final class RenbeLioPointMapViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RenbeLioPointMapViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true, so only the class key distinguishes this entry from others in the map.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RenbeLioPointMapViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RenbeLioPointMapViewModel vm);
  }
}
