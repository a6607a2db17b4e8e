/*
 * Exposes KeyModule's ViewModel key string as a Dagger Factory. Both get and the static provide
 * return KeyModule.provide() through checkNotNullFromProvides, so a null key fails at once. The
 * factory is stateless, so create always returns one shared instance.
 */
package fr.ixvator.features.messaging.conversation.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConversationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConversationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConversationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when create() first reads this holder class, and class initialization
   * guarantees a single instance across threads.
   */
  public static final class InstanceHolder {
    public static final ConversationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConversationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
