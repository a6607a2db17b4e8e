/*
 * Registers MeldeVikSelectionDetailsViewModel with Hilt using two map entries keyed by its class.
 * BindsModule, installed in ViewModelComponent, places the instance in the HiltViewModelMap of
 * ViewModel values. KeyModule, installed in ActivityRetainedComponent, puts the same class key
 * with a constant true into the HiltViewModelMap key set.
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
    topLevelClass = MeldeVikSelectionDetailsViewModel.class
)
public final class MeldeVikSelectionDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MeldeVikSelectionDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MeldeVikSelectionDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MeldeVikSelectionDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
