/*
 * Dagger factory for KeyModule's key-set entry; it returns the value of KeyModule.provide() boxed
 * as a Boolean.
 */
package fr.ixvator.features.daltador.handler.redirection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PayinRedirectionHandlerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one factory held by InstanceHolder, which is created when that holder class is
   * first initialized, so repeated create() calls give the same object.
   */
  public static PayinRedirectionHandlerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayinRedirectionHandlerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final PayinRedirectionHandlerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayinRedirectionHandlerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
