/*
 * Registers NotificationCenterBellViewModel with Hilt's view model lookup through two entries
 * keyed by its class. KeyModule, installed in the activity-retained component, adds a true flag to
 * the key set to mark the class as available. BindsModule, installed in the view model component,
 * maps the same key to the view model instance as a ViewModel.
 */
package fr.ixvator.features.notificationcenter;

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
    topLevelClass = NotificationCenterBellViewModel.class
)
public final class NotificationCenterBellViewModel_HiltModules {
  /**
   * The flag's value is not used as data; the class key's presence in the key-set map is what
   * counts.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(NotificationCenterBellViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This abstract binding reuses whatever provides NotificationCenterBellViewModel and exposes
     * it under the ViewModel type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NotificationCenterBellViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationCenterBellViewModel vm);
  }
}
