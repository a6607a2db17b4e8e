/*
 * Registers TrustDeviceViewModel with Hilt through a pair of modules that share one class key.
 * BindsModule binds the concrete view model into the ViewModel map of ViewModelComponent.
 * KeyModule adds the same key to the activity-retained key set, marking the class as one Hilt may
 * create.
 */
package fr.ixvator.features.login.trustdevice;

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
    topLevelClass = TrustDeviceViewModel.class
)
public final class TrustDeviceViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TrustDeviceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TrustDeviceViewModel vm);
  }

  /**
   * The constant true only records that the key is present; the entry's meaning lies in its class
   * key.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TrustDeviceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
