/*
 * Registers SelviRioViewModel for Hilt ViewModel injection. BindsModule, installed in the
 * ViewModel component, adds the ViewModel to a map of ViewModel values keyed by its class.
 * KeyModule, installed in the activity-retained component, adds the same class key to a separate
 * key-set map.
 */
package fr.ixvator.features.selvirio.ui;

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
    topLevelClass = SelviRioViewModel.class
)
public final class SelviRioViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SelviRioViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelviRioViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SelviRioViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is the same for every entry, so only the key tells entries apart.
      return true;
    }
  }
}
