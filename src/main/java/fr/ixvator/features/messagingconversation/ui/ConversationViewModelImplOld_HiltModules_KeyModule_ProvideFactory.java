/*
 * Exposes KeyModule's boolean as a Dagger Factory of Boolean: get delegates to the static provide,
 * which returns KeyModule.provide, and that is always true. The create method returns one shared
 * instance held in InstanceHolder.
 */
package fr.ixvator.features.messagingconversation.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier named here matches the HiltViewModelMap.KeySet annotation on KeyModule.provide, so
 * this factory serves that key-set entry.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationViewModelImplOld_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConversationViewModelImplOld_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConversationViewModelImplOld_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on first access, so INSTANCE is created once, when create
  // first runs, under the JVM's class-initialization rules.
  public static final class InstanceHolder {
    public static final ConversationViewModelImplOld_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConversationViewModelImplOld_HiltModules_KeyModule_ProvideFactory();
  }
}
