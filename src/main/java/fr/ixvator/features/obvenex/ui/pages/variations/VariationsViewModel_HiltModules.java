/*
 * Registers VariationsViewModel with Hilt through two nested modules. KeyModule, installed in the
 * activity-retained component, marks the class as present in the HiltViewModelMap key set by
 * mapping it to true. BindsModule, installed in the view model component, exposes the view model
 * as a ViewModel in the map keyed by its class.
 */
package fr.ixvator.features.obvenex.ui.pages.variations;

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
    topLevelClass = VariationsViewModel.class
)
public final class VariationsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(VariationsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(VariationsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VariationsViewModel vm);
  }
}
