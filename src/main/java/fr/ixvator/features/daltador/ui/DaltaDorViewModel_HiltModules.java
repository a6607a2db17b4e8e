/*
 * KeyModule, installed in ActivityRetainedComponent, adds a true flag under the DaltaDorViewModel
 * class key to the HiltViewModelMap.KeySet map. BindsModule, installed in ViewModelComponent, adds
 * the view model itself under that same key to the ViewModel map. The key set tells Hilt which
 * view models it can build, while the bound map supplies the instance.
 */
package fr.ixvator.features.daltador.ui;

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
 * Holds the two modules that register DaltaDorViewModel with Hilt's view model map.
 */
@OriginatingElement(
    topLevelClass = DaltaDorViewModel.class
)
public final class DaltaDorViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DaltaDorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DaltaDorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DaltaDorViewModel vm);
  }
}
