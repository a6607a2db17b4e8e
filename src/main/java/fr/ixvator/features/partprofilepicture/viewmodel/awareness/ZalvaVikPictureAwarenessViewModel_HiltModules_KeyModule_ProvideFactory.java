/*
 * Hands Dagger the Boolean key-set entry for ZalvaVikPictureAwarenessViewModel by delegating to
 * KeyModule.provide(), through one shared stateless factory.
 */
package fr.ixvator.features.partprofilepicture.viewmodel.awareness;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata names HiltViewModelMap.KeySet, matching the qualifier on
 * KeyModule.provide, so this binding lands in the key-set map.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ZalvaVikPictureAwarenessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide() into the Boolean that Factory<Boolean> requires.
    return provide();
  }

  public static ZalvaVikPictureAwarenessViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ZalvaVikPictureAwarenessViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ZalvaVikPictureAwarenessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZalvaVikPictureAwarenessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
