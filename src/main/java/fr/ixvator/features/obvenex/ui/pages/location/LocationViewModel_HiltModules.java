/*
 * Registers LocationViewModel with Hilt's view-model support in two parts. BindsModule, in the
 * ViewModelComponent, maps its class key to the instance built from the class's injectable
 * constructor. KeyModule, in the ActivityRetainedComponent, adds the same key to a key set with
 * the value true, so the class is known before any ViewModelComponent exists.
 */
package fr.ixvator.features.obvenex.ui.pages.location;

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
    topLevelClass = LocationViewModel.class
)
public final class LocationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LocationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LocationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
