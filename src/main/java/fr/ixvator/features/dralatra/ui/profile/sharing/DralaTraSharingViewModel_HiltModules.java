/*
 * Registers DralaTraSharingViewModel with Hilt's ViewModel lookup under one class key. BindsModule
 * puts the instance binding in a map within the ViewModel component. KeyModule puts a flag in the
 * key set within the activity-retained component. Both halves must use the same key for the
 * ViewModel to be found.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing;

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
    topLevelClass = DralaTraSharingViewModel.class
)
public final class DralaTraSharingViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * No body is needed: Dagger reuses the DralaTraSharingViewModel binding as a ViewModel map
     * entry, keyed by class name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DralaTraSharingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DralaTraSharingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; only the key's presence in the key set is read, marking this class as
     * supplied through Hilt.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DralaTraSharingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
