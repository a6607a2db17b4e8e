/*
 * Supplies KeyModule's Boolean key-set entry as a Factory. get and provide both delegate to
 * KeyModule.provide. create returns one shared instance from InstanceHolder, which works because
 * the factory keeps no state.
 */
package fr.ixvator.features.messagingconversation.ui.integrations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IntegrationWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IntegrationWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IntegrationWebViewViewModel_HiltModules.KeyModule.provide();
  }

  // Because INSTANCE sits in a nested holder class, the JVM builds it when create first touches
  // InstanceHolder, not when the outer class is loaded.
  public static final class InstanceHolder {
    public static final IntegrationWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntegrationWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
