/*
 * Registers MivaVanViewModel with Hilt's view model lookup through two map entries keyed by the
 * same class. KeyModule, in the activity-retained component, places the class in the key set with
 * the value true. BindsModule, in the view model component, maps the same key to the constructed
 * view model. Both entries need the same key for the lookup to connect them.
 */
package fr.ixvator.features.mivavan;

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
    topLevelClass = MivaVanViewModel.class
)
public final class MivaVanViewModel_HiltModules {
  @InstallIn({ActivityRetainedComponent.class})
  @Module
  public static final class KeyModule {
    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(MivaVanViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @InstallIn({ViewModelComponent.class})
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MivaVanViewModel.class)
    public abstract ViewModel binds(MivaVanViewModel vm);
  }
}
