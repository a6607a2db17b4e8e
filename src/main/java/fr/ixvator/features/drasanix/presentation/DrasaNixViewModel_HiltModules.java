/*
 * Registers DrasaNixViewModel with Hilt's view model lookup through two modules keyed by its
 * class. BindsModule maps that class key to the view model instance inside ViewModelComponent.
 * KeyModule puts the same key into a key set in ActivityRetainedComponent.
 */
package fr.ixvator.features.drasanix.presentation;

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
    topLevelClass = DrasaNixViewModel.class
)
public final class DrasaNixViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(DrasaNixViewModel.class)
    public abstract ViewModel binds(DrasaNixViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DrasaNixViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean itself carries no meaning; the key's presence in the set marks this view model
      // as available.
      return true;
    }
  }
}
