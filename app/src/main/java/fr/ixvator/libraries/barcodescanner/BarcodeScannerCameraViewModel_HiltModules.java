/*
 * Registers BarcodeScannerCameraViewModel with Hilt's view model map in two halves that share the
 * view model's class as their key. KeyModule, installed in the activity-retained component, adds a
 * boolean entry to the key set. BindsModule, installed in the view model component, maps the same
 * key to the concrete instance typed as ViewModel.
 */
package fr.ixvator.libraries.barcodescanner;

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
    topLevelClass = BarcodeScannerCameraViewModel.class
)
public final class BarcodeScannerCameraViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BarcodeScannerCameraViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no data; only the presence of the class key in the key set matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BarcodeScannerCameraViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BarcodeScannerCameraViewModel vm);
  }
}
