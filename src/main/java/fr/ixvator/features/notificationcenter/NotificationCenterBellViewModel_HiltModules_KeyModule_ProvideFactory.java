/*
 * Exposes the KeyModule flag for NotificationCenterBellViewModel as a Factory<Boolean>. get() and
 * the static provide() both delegate to KeyModule.provide(), which returns true.
 */
package fr.ixvator.features.notificationcenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCenterBellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Without any state to hold, the factory can be shared, so create() returns the one instance
  // from InstanceHolder.
  public static NotificationCenterBellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationCenterBellViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created lazily, when InstanceHolder is first initialized on the first create()
  // call.
  public static final class InstanceHolder {
    public static final NotificationCenterBellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationCenterBellViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
