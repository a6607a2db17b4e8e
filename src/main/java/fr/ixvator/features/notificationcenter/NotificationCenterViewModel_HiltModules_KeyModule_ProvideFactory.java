/*
 * Supplies the Boolean for KeyModule's key-set entry by delegating to KeyModule.provide, which
 * returns true. The factory holds no state, so create returns one shared instance from
 * InstanceHolder, which the class loader builds on first access of that nested class.
 */
package fr.ixvator.features.notificationcenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class NotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationCenterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final NotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
