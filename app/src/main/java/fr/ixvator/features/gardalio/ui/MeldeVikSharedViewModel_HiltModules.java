/*
 * Registers MeldeVikSharedViewModel with Hilt through two map entries keyed by its class.
 * BindsModule, installed in ViewModelComponent, adds the instance to the HiltViewModelMap of
 * ViewModel values. KeyModule, installed in ActivityRetainedComponent, adds a constant true under
 * the same key to the HiltViewModelMap key set.
 */
package fr.ixvator.features.gardalio.ui;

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
    topLevelClass = MeldeVikSharedViewModel.class
)
public final class MeldeVikSharedViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MeldeVikSharedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MeldeVikSharedViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MeldeVikSharedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed, so the entry only contributes its class key.
      return true;
    }
  }
}
