/*
 * Supplies the key set entry for Dagger by delegating get to provide, which forwards to
 * KeyModule.provide. The factory holds no state, so create returns one shared instance.
 */
package fr.ixvator.quadera.form.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QuadeRaEmailModificationViewModelOld_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuadeRaEmailModificationViewModelOld_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuadeRaEmailModificationViewModelOld_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is created when create first touches this class, not when the factory
   * class loads.
   */
  public static final class InstanceHolder {
    public static final QuadeRaEmailModificationViewModelOld_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuadeRaEmailModificationViewModelOld_HiltModules_KeyModule_ProvideFactory();
  }
}
