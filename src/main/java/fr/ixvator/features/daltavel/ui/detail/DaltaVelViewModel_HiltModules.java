/*
 * Registers DaltaVelViewModel with Hilt's view model lookup through two modules. KeyModule adds
 * the class to the key set in the activity-retained component. BindsModule binds the constructed
 * instance into the view model component's map under the same class key, so a lookup by class can
 * find it.
 */
package fr.ixvator.features.daltavel.ui.detail;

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
    topLevelClass = DaltaVelViewModel.class
)
public final class DaltaVelViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DaltaVelViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters; the true value just fills the entry.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DaltaVelViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DaltaVelViewModel vm);
  }
}
