/*
 * Dagger factory for the key-set entry of VariationsViewModel; its value always comes from
 * KeyModule.provide, which returns true.
 */
package fr.ixvator.features.obvenex.ui.pages.variations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VariationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Wraps the primitive result in a Boolean to satisfy the Factory type.
    return provide();
  }

  public static VariationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Shares a single instance, which works because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VariationsViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initialises this holder once, on first access from create, so INSTANCE is built
  // lazily.
  public static final class InstanceHolder {
    public static final VariationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VariationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
