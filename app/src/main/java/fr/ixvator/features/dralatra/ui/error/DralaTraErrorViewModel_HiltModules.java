/*
 * Registers DralaTraErrorViewModel with Hilt's view-model lookup. KeyModule, in the
 * activity-retained component, puts the class into the allowed key set, and BindsModule, in the
 * view-model component, maps the same class key to the constructed instance as a ViewModel.
 */
package fr.ixvator.features.dralatra.ui.error;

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
    topLevelClass = DralaTraErrorViewModel.class
)
public final class DralaTraErrorViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DralaTraErrorViewModel.class)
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
    @LazyClassKey(DralaTraErrorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DralaTraErrorViewModel vm);
  }
}
