/*
 * Supplies ValidateCodeViewModel's key string to Dagger as a Factory<String>. Both get and the
 * static provide route through KeyModule.provide and reject a null result. The factory has no
 * state, so create always returns one shared instance.
 */
package fr.ixvator.libraries.dallano.ui.validatecode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ValidateCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ValidateCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if KeyModule.provide returned null.
    return Preconditions.checkNotNullFromProvides(ValidateCodeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes INSTANCE lazily and thread-safely on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ValidateCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValidateCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
