/*
 * Registers LanmeTraPickupCodeViewModel with Hilt's ViewModel lookup through two modules.
 * BindsModule, installed in ViewModelComponent, puts the ViewModel into the HiltViewModelMap keyed
 * by its class. KeyModule, installed in ActivityRetainedComponent, adds the same class key to the
 * key set. Both entries use the same LazyClassKey, which ties the key-set entry to the map entry.
 */
package fr.ixvator.features.lanmetra.pickupcode;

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
    topLevelClass = LanmeTraPickupCodeViewModel.class
)
public final class LanmeTraPickupCodeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LanmeTraPickupCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LanmeTraPickupCodeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LanmeTraPickupCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // This returns a constant, so every request for this class key gets true.
      return true;
    }
  }
}
