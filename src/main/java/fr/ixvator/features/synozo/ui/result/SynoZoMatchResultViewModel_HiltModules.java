/*
 * Registers SynoZoMatchResultViewModel with Hilt's view model lookup through two maps keyed lazily
 * by the class. KeyModule adds the class to the key set in the activity-retained component.
 * BindsModule maps the same key to the ViewModel binding in the view model component. The class is
 * found and built only when both entries are present.
 */
package fr.ixvator.features.synozo.ui.result;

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
    topLevelClass = SynoZoMatchResultViewModel.class
)
public final class SynoZoMatchResultViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SynoZoMatchResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker, because the key set relies on the map key alone.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SynoZoMatchResultViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SynoZoMatchResultViewModel vm);
  }
}
