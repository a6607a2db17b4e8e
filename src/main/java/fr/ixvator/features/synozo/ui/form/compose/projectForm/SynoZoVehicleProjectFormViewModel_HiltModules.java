/*
 * Registers SynoZoVehicleProjectFormViewModel with Hilt's view-model lookup through two map
 * entries under one lazy class key. KeyModule, in the activity-retained component, adds a true
 * marker to the key-set map. BindsModule, in the view-model component, maps the same key to the
 * injected view model, seen as a ViewModel.
 */
package fr.ixvator.features.synozo.ui.form.compose.projectForm;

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
    topLevelClass = SynoZoVehicleProjectFormViewModel.class
)
public final class SynoZoVehicleProjectFormViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SynoZoVehicleProjectFormViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Declares a binding only; Dagger supplies the instance, so the method has no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SynoZoVehicleProjectFormViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SynoZoVehicleProjectFormViewModel viewModel);
  }
}
