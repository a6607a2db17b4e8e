/*
 * Registration is split in two halves. KeyModule puts a true flag into the key set in the
 * activity-retained component. BindsModule puts the view model itself into the ViewModel map in
 * the view model component. Both halves use the same class key, so the two entries must be kept in
 * step.
 */
package fr.ixvator.features.daltador.ui.error;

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
 * Registers DaltaDorErrorViewModel with Hilt under its class key, in the same way as the
 * agreement view model.
 */
@OriginatingElement(
    topLevelClass = DaltaDorErrorViewModel.class
)
public final class DaltaDorErrorViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DaltaDorErrorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what matters is that the key is present in the set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DaltaDorErrorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DaltaDorErrorViewModel vm);
  }
}
