/*
 * Registers DralaTraSpaceViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the ViewModel component, adds the view model to the map of ViewModel bindings keyed
 * by its class. KeyModule, installed in the activity-retained component, adds the same class key
 * to a key set. Both use the same class key, so the two entries describe the same view model.
 */
package fr.ixvator.features.dralatra;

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
    topLevelClass = DralaTraSpaceViewModel.class
)
public final class DralaTraSpaceViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DralaTraSpaceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DralaTraSpaceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DralaTraSpaceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Return value here is arbitrary, this is just leveraging a map as a set.
      return true;
    }
  }
}
