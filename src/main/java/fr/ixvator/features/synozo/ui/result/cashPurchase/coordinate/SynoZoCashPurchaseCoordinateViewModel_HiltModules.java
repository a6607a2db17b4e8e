/*
 * Registers SynoZoCashPurchaseCoordinateViewModel with Hilt's view model lookup. KeyModule adds
 * the class, as a lazy class key, to the key set in the activity-retained component. BindsModule
 * maps the same key to the ViewModel binding in the view model component. The view model can be
 * looked up and built only when both entries exist.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.coordinate;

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
    topLevelClass = SynoZoCashPurchaseCoordinateViewModel.class
)
public final class SynoZoCashPurchaseCoordinateViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SynoZoCashPurchaseCoordinateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters, so the value is a constant marker.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SynoZoCashPurchaseCoordinateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SynoZoCashPurchaseCoordinateViewModel vm);
  }
}
