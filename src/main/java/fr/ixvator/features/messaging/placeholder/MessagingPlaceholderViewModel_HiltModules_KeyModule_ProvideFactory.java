/*
 * Supplies the view-model key string from KeyModule through one shared, stateless factory. create
 * returns a single instance held lazily, and get delegates to provide. provide calls the module
 * method and rejects a null result.
 */
package fr.ixvator.features.messaging.placeholder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MessagingPlaceholderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MessagingPlaceholderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MessagingPlaceholderViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialised only when create first reads INSTANCE, so the JVM creates
     * the instance lazily and only once.
     */
    public static final MessagingPlaceholderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessagingPlaceholderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
