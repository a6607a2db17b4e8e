/*
 * Registers WarrantyLandingViewModel with Hilt's view model support in two parts. KeyModule
 * records the class key in the activity-retained component. BindsModule maps the same key to the
 * view model instance in the view model component.
 */
package fr.ixvator.features.vehiclewarranty.ui.landing;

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
    topLevelClass = WarrantyLandingViewModel.class
)
public final class WarrantyLandingViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(WarrantyLandingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself is unused. The map entry's key alone records that this view model class
      // is present.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the injected view model as a ViewModel under its class key, with no method body
     * needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WarrantyLandingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WarrantyLandingViewModel vm);
  }
}
