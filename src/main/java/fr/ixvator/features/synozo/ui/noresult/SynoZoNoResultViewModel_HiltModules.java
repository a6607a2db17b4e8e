/*
 * Adds SynoZoNoResultViewModel to Hilt's view-model maps under its lazy class key. KeyModule,
 * installed in the activity-retained component, contributes a true key-set flag. BindsModule,
 * installed in the view-model component, binds the injected instance as a ViewModel under the same
 * key, so both entries must keep the same class.
 */
package fr.ixvator.features.synozo.ui.noresult;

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

/**
 * Registers SynoZoNoResultViewModel with Hilt, using a key-set entry and a binding
 * under one class key.
 */
@OriginatingElement(
    topLevelClass = SynoZoNoResultViewModel.class
)
public final class SynoZoNoResultViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SynoZoNoResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters; the value is a fixed marker.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SynoZoNoResultViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SynoZoNoResultViewModel viewModel);
  }
}
