/*
 * Registers ConnectedDevicesViewModel with Hilt's view model lookup in two parts. BindsModule puts
 * the instance into the ViewModel map of the view model component, keyed by its class. KeyModule
 * puts the same class key into the key set of the activity-retained component.
 */
package fr.ixvator.features.accountconnecteddevices;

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
    topLevelClass = ConnectedDevicesViewModel.class
)
public final class ConnectedDevicesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ConnectedDevicesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConnectedDevicesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ConnectedDevicesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of the key in the set carries information.
      return true;
    }
  }
}
