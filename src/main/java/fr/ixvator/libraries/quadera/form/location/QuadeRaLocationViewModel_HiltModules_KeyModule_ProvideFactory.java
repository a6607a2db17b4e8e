/*
 * Supplies the key-set marker for the location view model by delegating to `KeyModule.provide()`,
 * which returns true. `create` returns the single InstanceHolder instance, so every caller shares
 * one stateless factory.
 */
package fr.ixvator.libraries.quadera.form.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QuadeRaLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuadeRaLocationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuadeRaLocationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on first access to InstanceHolder, and class initialisation ensures only
   * one exists across threads.
   */
  public static final class InstanceHolder {
    public static final QuadeRaLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuadeRaLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
