/*
 * Registers VehicleLanreBexViewModel with Hilt's view model lookup in two matching halves.
 * KeyModule adds the class key to the key set in the activity-retained component, and BindsModule
 * maps that same LazyClassKey to the view model in the view model component, so the two keys must
 * stay identical.
 */
package fr.ixvator.features.daltador.ui.landing;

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
    topLevelClass = VehicleLanreBexViewModel.class
)
public final class VehicleLanreBexViewModel_HiltModules {
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(VehicleLanreBexViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters in the key set; the value true carries no other data.
      return true;
    }
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(VehicleLanreBexViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VehicleLanreBexViewModel vm);
  }
}
