/*
 * Exposes KeyModule's boolean marker as a Factory. It delegates to KeyModule.provide, and get()
 * boxes the result to Boolean.
 */
package fr.ixvator.features.fenlelio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MessagingActivationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MessagingActivationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return fr.ixvator.features.fenlelio.MessagingActivationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: the JVM creates INSTANCE once, on the first create() call, so every caller
   * shares one stateless factory.
   */
  public static final class InstanceHolder {
    public static final MessagingActivationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessagingActivationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
