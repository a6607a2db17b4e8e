/*
 * Registers NotificationCenterViewModel with Hilt's view model support through two Dagger modules.
 * KeyModule, installed in the activity-retained component, adds the class as a key to the
 * HiltViewModelMap key set with the value true. BindsModule, installed in the view model
 * component, binds the view model into the HiltViewModelMap as a ViewModel under the same lazy
 * class key.
 */
package fr.ixvator.features.notificationcenter;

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
    topLevelClass = NotificationCenterViewModel.class
)
public final class NotificationCenterViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(NotificationCenterViewModel.class)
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
    @LazyClassKey(NotificationCenterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationCenterViewModel vm);
  }
}
