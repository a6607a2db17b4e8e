/*
 * Registers WireInfoViewModel with Hilt in two parts: KeyModule places its class in the key set of
 * the activity-retained component, and BindsModule binds the concrete view model into the
 * ViewModel map of the view-model component under the same class key.
 */
package fr.ixvator.features.ralrono.ui.wire;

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
    topLevelClass = WireInfoViewModel.class
)
public final class WireInfoViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(WireInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the value is always true and just lets the class appear in the
      // key set.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(WireInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WireInfoViewModel vm);
  }
}
