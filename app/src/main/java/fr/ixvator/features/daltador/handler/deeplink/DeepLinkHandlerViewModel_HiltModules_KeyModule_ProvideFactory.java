/*
 * Supplies the key-set entry for DeepLinkHandlerViewModel as a Boolean by delegating to
 * KeyModule.provide(). It holds no state, so create() always returns one shared instance.
 */
package fr.ixvator.features.daltador.handler.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeepLinkHandlerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeepLinkHandlerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeepLinkHandlerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class, so the shared instance is created only when create() first touches it.
   */
  public static final class InstanceHolder {
    public static final DeepLinkHandlerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeepLinkHandlerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
