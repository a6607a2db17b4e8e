/*
 * Exposes KeyModule.provide() as a shared, argument-free factory. It yields the key-set flag for
 * NotificationPreferencesViewModel under the HiltViewModelMap.KeySet qualifier.
 */
package fr.ixvator.features.notificationpreferences.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Autoboxes the primitive true from provide() into a Boolean.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the single holder instance.
   */
  public static NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module method, so the value is defined in one place.
   */
  public static boolean provide() {
    return NotificationPreferencesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
