/*
 * Exposes KeyModule.provide as a Factory of Boolean, qualified as a HiltViewModelMap key-set
 * entry. The entry for MessagingPlaceholderViewModel can then be produced without an instance of
 * any module.
 */
package fr.ixvator.features.messagingplaceholder.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MessagingPlaceholderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MessagingPlaceholderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MessagingPlaceholderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Creates one factory when create first reads INSTANCE; every later call reuses it.
   */
  public static final class InstanceHolder {
    public static final MessagingPlaceholderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessagingPlaceholderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
