/*
 * Registers P2PVehicleDiscoveryViewModel with Hilt's view model lookup in two parts. BindsModule
 * adds the instance to the HiltViewModelMap-qualified ViewModel map in the view model component.
 * KeyModule adds the class key to the key set kept in the activity-retained component.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui;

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
    topLevelClass = P2PVehicleDiscoveryViewModel.class
)
public final class P2PVehicleDiscoveryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model into the map under its class key, so a lookup by that key
     * yields this type as a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(P2PVehicleDiscoveryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(P2PVehicleDiscoveryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes a single entry to the key-set map under the view model's class key, with the
     * constant value true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(P2PVehicleDiscoveryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
