/*
 * Exposes KeyModule's boolean to Dagger as a Factory<Boolean>. Both get and the static provide
 * delegate to KeyModule.provide, so the value is always true. create returns one shared instance
 * instead of building a new one each time.
 */
package fr.ixvator.features.messagingconversation.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConversationViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConversationViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConversationViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialised on the first create() call. Because the factory has no fields, one
   * instance serves every caller.
   */
  public static final class InstanceHolder {
    public static final ConversationViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConversationViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
